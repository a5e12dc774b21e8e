/*
 * Dagger factory that builds an ExpertAnswersPresenter from a provider of the
 * ExpertAnswersActivity and one of the ExpertModel.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertAnswersActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertAnswersPresenter_Factory implements Factory<ExpertAnswersPresenter> {
  private final Provider<ExpertAnswersActivity> mViewProvider;
  private final Provider<ExpertModel> mModelProvider;

  public ExpertAnswersPresenter_Factory(
          Provider<ExpertAnswersActivity> mViewProvider, 
          Provider<ExpertModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public ExpertAnswersPresenter get() {
    return new ExpertAnswersPresenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<ExpertAnswersPresenter> create(
          Provider<ExpertAnswersActivity> mViewProvider, 
          Provider<ExpertModel> mModelProvider) {
    return new ExpertAnswersPresenter_Factory(mViewProvider, mModelProvider);
  }
}
