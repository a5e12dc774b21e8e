/*
 * Dagger Factory that creates an ExpertUplanPresenter from an ExpertUplanActivity and an
 * ExpertModel each time get() is called.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertUplanActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertUplanPresenter_Factory implements Factory<ExpertUplanPresenter> {
  private final Provider<ExpertUplanActivity> mViewProvider;
  private final Provider<ExpertModel> mModelProvider;

  public ExpertUplanPresenter_Factory(Provider<ExpertUplanActivity> mViewProvider, Provider<ExpertModel> mModelProvider) {  
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public ExpertUplanPresenter get() {  
    // The activity is passed first and the model second; both providers are queried again on every
    // call and a new presenter is returned.
    return new ExpertUplanPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers in a new factory.
   */
  public static Factory<ExpertUplanPresenter> create(Provider<ExpertUplanActivity> mViewProvider, Provider<ExpertModel> mModelProvider) {  
    return new ExpertUplanPresenter_Factory(mViewProvider, mModelProvider);
  }
}
