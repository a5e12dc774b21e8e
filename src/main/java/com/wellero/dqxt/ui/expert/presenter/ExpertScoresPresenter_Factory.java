/*
 * Dagger Factory that creates an ExpertScoresPresenter from an ExpertScoresActivity and an
 * ExpertModel each time get() is called.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertScoresActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertScoresPresenter_Factory implements Factory<ExpertScoresPresenter> {
  private final Provider<ExpertScoresActivity> mViewProvider;
  private final Provider<ExpertModel> mModelProvider;

  public ExpertScoresPresenter_Factory(Provider<ExpertScoresActivity> mViewProvider, Provider<ExpertModel> mModelProvider) {  
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public ExpertScoresPresenter get() {  
    // The activity is passed first and the model second; both providers are queried again on every
    // call and a new presenter is returned.
    return new ExpertScoresPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers in a new factory.
   */
  public static Factory<ExpertScoresPresenter> create(Provider<ExpertScoresActivity> mViewProvider, Provider<ExpertModel> mModelProvider) {  
    return new ExpertScoresPresenter_Factory(mViewProvider, mModelProvider);
  }
}
