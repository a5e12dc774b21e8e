package com.wellero.dqxt.ui.notify.presenter;

import com.wellero.dqxt.ui.home.model.HomeNewsModel;
import com.wellero.dqxt.ui.notify.Contract.NotifyDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyDetailPresenter_Factory implements Factory<NotifyDetailPresenter> {
  private final Provider<NotifyDetailContract.View> mViewProvider;

  private final Provider<HomeNewsModel> mModelProvider;

  public NotifyDetailPresenter_Factory(
      Provider<NotifyDetailContract.View> mViewProvider, Provider<HomeNewsModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public NotifyDetailPresenter get() {
    return new NotifyDetailPresenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<NotifyDetailPresenter> create(
      Provider<NotifyDetailContract.View> mViewProvider, Provider<HomeNewsModel> mModelProvider) {
    return new NotifyDetailPresenter_Factory(mViewProvider, mModelProvider);
  }
}
