/*
 * Dagger factory that creates a TrainO2OSubSummarizePresenter from an activity provider and a
 * StudentModel provider. Each get call returns a new instance, and building it sends no request
 * until submitSummary is called.
 */
package com.wellero.dqxt.ui.train.presenter;

import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainO2OSubSummarizeActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainO2OSubSummarizePresenter_Factory
    implements Factory<TrainO2OSubSummarizePresenter> {
  private final Provider<TrainO2OSubSummarizeActivity> viewProvider;
  private final Provider<StudentModel> studentModelProvider;

  public TrainO2OSubSummarizePresenter_Factory(
      Provider<TrainO2OSubSummarizeActivity> viewProvider,
      Provider<StudentModel> studentModelProvider) {
    this.viewProvider = viewProvider;
    this.studentModelProvider = studentModelProvider;
  }

  @Override
  public TrainO2OSubSummarizePresenter get() {
    return new TrainO2OSubSummarizePresenter(viewProvider.get(), studentModelProvider.get());
  }

  /**
   * Keeps the two providers for later get calls; nothing is resolved at this point.
   */
  public static Factory<TrainO2OSubSummarizePresenter> create(
      Provider<TrainO2OSubSummarizeActivity> viewProvider,
      Provider<StudentModel> studentModelProvider) {
    return new TrainO2OSubSummarizePresenter_Factory(viewProvider, studentModelProvider);
  }
}
