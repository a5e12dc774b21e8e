/*
 * Dagger Factory that creates a new TrainO2ODetailSubGradePresenter on each get(), taking the
 * activity and StudentModel from its two providers at that time. That presenter asks for the
 * stored score in its constructor, so every get() also starts a score request. create() is the
 * static way to build the factory from the providers.
 */
package com.wellero.dqxt.ui.train.presenter;

import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainO2ODetailSubGradeActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainO2ODetailSubGradePresenter_Factory
    implements Factory<TrainO2ODetailSubGradePresenter> {
  private final Provider<TrainO2ODetailSubGradeActivity> viewProvider;

  private final Provider<StudentModel> studentModelProvider;

  public TrainO2ODetailSubGradePresenter_Factory(
      Provider<TrainO2ODetailSubGradeActivity> viewProvider,
      Provider<StudentModel> studentModelProvider) {
    this.viewProvider = viewProvider;
    this.studentModelProvider = studentModelProvider;
  }

  @Override
  public TrainO2ODetailSubGradePresenter get() {
    return new TrainO2ODetailSubGradePresenter(
        viewProvider.get(), studentModelProvider.get());
  }

  public static Factory<TrainO2ODetailSubGradePresenter> create(
      Provider<TrainO2ODetailSubGradeActivity> viewProvider,
      Provider<StudentModel> studentModelProvider) {
    return new TrainO2ODetailSubGradePresenter_Factory(viewProvider, studentModelProvider);
  }
}
