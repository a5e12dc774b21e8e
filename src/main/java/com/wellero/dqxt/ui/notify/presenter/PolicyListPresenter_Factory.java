package com.wellero.dqxt.ui.notify.presenter;

import com.wellero.dqxt.ui.home.model.HomeNewsModel;
import com.wellero.dqxt.ui.notify.PolicyListFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyListPresenter_Factory implements Factory<PolicyListPresenter> {
  private final Provider<PolicyListFragment> mViewProvider;

  private final Provider<HomeNewsModel> mModelProvider;

  public PolicyListPresenter_Factory(
      Provider<PolicyListFragment> mViewProvider, Provider<HomeNewsModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public PolicyListPresenter get() {
    return new PolicyListPresenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<PolicyListPresenter> create(
      Provider<PolicyListFragment> mViewProvider, Provider<HomeNewsModel> mModelProvider) {
    return new PolicyListPresenter_Factory(mViewProvider, mModelProvider);
  }
}
