/*
 * Supplies MyAttentionExpertPresenter instances for Dagger from a provider of the activity and a
 * provider of ExpertModel.
 */
package com.wellero.dqxt.ui.personal.presenter;

import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.personal.MyAttentionExpertActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAttentionExpertPresenter_Factory implements Factory<MyAttentionExpertPresenter> {
  private final Provider<MyAttentionExpertActivity> mViewProvider;

  private final Provider<ExpertModel> expertModelProvider;

  public MyAttentionExpertPresenter_Factory(
      Provider<MyAttentionExpertActivity> mViewProvider,
      Provider<ExpertModel> expertModelProvider) {
    this.mViewProvider = mViewProvider;
    this.expertModelProvider = expertModelProvider;
  }

  @Override
  public MyAttentionExpertPresenter get() {
    // Each call builds a new presenter, and since its constructor fetches page 1, every get() also
    // starts a followed-experts request.
    return new MyAttentionExpertPresenter(mViewProvider.get(), expertModelProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers in a new factory, typed as the Factory
   * interface.
   */
  public static Factory<MyAttentionExpertPresenter> create(
      Provider<MyAttentionExpertActivity> mViewProvider,
      Provider<ExpertModel> expertModelProvider) {
    return new MyAttentionExpertPresenter_Factory(mViewProvider, expertModelProvider);
  }
}
