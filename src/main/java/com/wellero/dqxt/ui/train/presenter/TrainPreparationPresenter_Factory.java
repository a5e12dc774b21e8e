/*
 * Dagger factory that builds a TrainPreparationPresenter from an activity and a TrainModel taken
 * from its providers. Each get call makes a new presenter, which fetches the file list right away.
 */
package com.wellero.dqxt.ui.train.presenter;

import com.wellero.dqxt.net.model.TrainModel;
import com.wellero.dqxt.ui.train.TrainPreparationActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainPreparationPresenter_Factory
    implements Factory<TrainPreparationPresenter> {
  private final Provider<TrainPreparationActivity> viewProvider;
  private final Provider<TrainModel> trainModelProvider;

  public TrainPreparationPresenter_Factory(
      Provider<TrainPreparationActivity> viewProvider,
      Provider<TrainModel> trainModelProvider) {
    this.viewProvider = viewProvider;
    this.trainModelProvider = trainModelProvider;
  }

  @Override
  public TrainPreparationPresenter get() {
    return new TrainPreparationPresenter(viewProvider.get(), trainModelProvider.get());
  }

  /**
   * Stores the providers only; get is what reads them.
   */
  public static Factory<TrainPreparationPresenter> create(
      Provider<TrainPreparationActivity> viewProvider,
      Provider<TrainModel> trainModelProvider) {
    return new TrainPreparationPresenter_Factory(viewProvider, trainModelProvider);
  }
}
