/*
 * Dagger factory that creates an ExpertChildDemandPresenter from a fragment provider and an
 * ExpertModel provider.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertChildDemandFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertChildDemandPresenter_Factory implements Factory<ExpertChildDemandPresenter> {
  private final Provider<ExpertChildDemandFragment> mViewProvider;
  private final Provider<ExpertModel> modelProvider;

  public ExpertChildDemandPresenter_Factory(
          Provider<ExpertChildDemandFragment> mViewProvider, 
          Provider<ExpertModel> modelProvider) {
    this.mViewProvider = mViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpertChildDemandPresenter get() {
    return new ExpertChildDemandPresenter(mViewProvider.get(), modelProvider.get());
  }

  public static Factory<ExpertChildDemandPresenter> create(
          Provider<ExpertChildDemandFragment> mViewProvider, 
          Provider<ExpertModel> modelProvider) {
    return new ExpertChildDemandPresenter_Factory(mViewProvider, modelProvider);
  }
}
