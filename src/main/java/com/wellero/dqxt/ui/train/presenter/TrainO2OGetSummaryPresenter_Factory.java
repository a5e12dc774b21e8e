/*
 * Dagger factory for TrainO2OGetSummaryPresenter that draws an activity and a StudentModel from
 * its providers. Every call to get builds a new presenter, which immediately requests the summary
 * for the activity's tpid.
 */
package com.wellero.dqxt.ui.train.presenter;

import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainO2OGetSummaryActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainO2OGetSummaryPresenter_Factory
    implements Factory<TrainO2OGetSummaryPresenter> {
  private final Provider<TrainO2OGetSummaryActivity> viewProvider;
  private final Provider<StudentModel> studentModelProvider;

  public TrainO2OGetSummaryPresenter_Factory(
      Provider<TrainO2OGetSummaryActivity> viewProvider,
      Provider<StudentModel> studentModelProvider) {
    this.viewProvider = viewProvider;
    this.studentModelProvider = studentModelProvider;
  }

  @Override
  public TrainO2OGetSummaryPresenter get() {
    return new TrainO2OGetSummaryPresenter(viewProvider.get(), studentModelProvider.get());
  }

  /**
   * Only stores the providers; they are read when get runs.
   */
  public static Factory<TrainO2OGetSummaryPresenter> create(
      Provider<TrainO2OGetSummaryActivity> viewProvider,
      Provider<StudentModel> studentModelProvider) {
    return new TrainO2OGetSummaryPresenter_Factory(viewProvider, studentModelProvider);
  }
}
