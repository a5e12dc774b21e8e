/*
 * Dagger factory for ExpertChildUPlanPresenter that takes the fragment and the ExpertModel from
 * providers.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertChildUPlanFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertChildUPlanPresenter_Factory implements Factory<ExpertChildUPlanPresenter> {
  private final Provider<ExpertChildUPlanFragment> mViewProvider;
  private final Provider<ExpertModel> expertModelProvider;

  public ExpertChildUPlanPresenter_Factory(
          Provider<ExpertChildUPlanFragment> mViewProvider, 
          Provider<ExpertModel> expertModelProvider) {
    this.mViewProvider = mViewProvider;
    this.expertModelProvider = expertModelProvider;
  }

  @Override
  public ExpertChildUPlanPresenter get() {
    return new ExpertChildUPlanPresenter(mViewProvider.get(), expertModelProvider.get());
  }

  public static Factory<ExpertChildUPlanPresenter> create(
          Provider<ExpertChildUPlanFragment> mViewProvider, 
          Provider<ExpertModel> expertModelProvider) {
    return new ExpertChildUPlanPresenter_Factory(mViewProvider, expertModelProvider);
  }
}
