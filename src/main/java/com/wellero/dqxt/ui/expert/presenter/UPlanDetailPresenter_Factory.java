/*
 * Dagger Factory for UPlanDetailPresenter; because that presenter starts its detail load in its
 * constructor, each get() call both creates a presenter and sends a new request.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.UPlanDetailActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UPlanDetailPresenter_Factory implements Factory<UPlanDetailPresenter> {
  private final Provider<UPlanDetailActivity> mViewProvider;
  private final Provider<ExpertModel> expertModelProvider;

  public UPlanDetailPresenter_Factory(Provider<UPlanDetailActivity> mViewProvider, Provider<ExpertModel> expertModelProvider) {  
    this.mViewProvider = mViewProvider;
    this.expertModelProvider = expertModelProvider;
  }

  @Override
  public UPlanDetailPresenter get() {  
    // The activity is passed first and the model second; both providers are queried again on every
    // call.
    return new UPlanDetailPresenter(mViewProvider.get(), expertModelProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers in a new factory.
   */
  public static Factory<UPlanDetailPresenter> create(Provider<UPlanDetailActivity> mViewProvider, Provider<ExpertModel> expertModelProvider) {  
    return new UPlanDetailPresenter_Factory(mViewProvider, expertModelProvider);
  }
}
