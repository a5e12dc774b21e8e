/*
 * Dagger Factory that builds a new TrainO2ODetailPresenter on each get() from the current values
 * of its activity and StudentModel providers. That presenter's constructor starts the detail
 * request, so each get() also sends a request. create() only wraps the two providers.
 */
package com.wellero.dqxt.ui.train.presenter;

import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainO2ODetailActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainO2ODetailPresenter_Factory
    implements Factory<TrainO2ODetailPresenter> {
  private final Provider<TrainO2ODetailActivity> viewProvider;

  private final Provider<StudentModel> studentModelProvider;

  public TrainO2ODetailPresenter_Factory(
      Provider<TrainO2ODetailActivity> viewProvider,
      Provider<StudentModel> studentModelProvider) {
    this.viewProvider = viewProvider;
    this.studentModelProvider = studentModelProvider;
  }

  @Override
  public TrainO2ODetailPresenter get() {
    return new TrainO2ODetailPresenter(viewProvider.get(), studentModelProvider.get());
  }

  public static Factory<TrainO2ODetailPresenter> create(
      Provider<TrainO2ODetailActivity> viewProvider,
      Provider<StudentModel> studentModelProvider) {
    return new TrainO2ODetailPresenter_Factory(viewProvider, studentModelProvider);
  }
}
