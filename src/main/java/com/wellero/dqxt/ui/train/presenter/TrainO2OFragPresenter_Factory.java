/*
 * Dagger factory that builds a TrainO2OFragPresenter from a fragment provider and a StudentModel
 * provider. Each call to get constructs a new presenter, which begins loading page 1 straight
 * away.
 */
package com.wellero.dqxt.ui.train.presenter;

import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainO2OFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainO2OFragPresenter_Factory implements Factory<TrainO2OFragPresenter> {
  private final Provider<TrainO2OFragment> viewProvider;
  private final Provider<StudentModel> studentModelProvider;

  public TrainO2OFragPresenter_Factory(
      Provider<TrainO2OFragment> viewProvider,
      Provider<StudentModel> studentModelProvider) {
    this.viewProvider = viewProvider;
    this.studentModelProvider = studentModelProvider;
  }

  @Override
  public TrainO2OFragPresenter get() {
    return new TrainO2OFragPresenter(viewProvider.get(), studentModelProvider.get());
  }

  /**
   * Wraps the two providers without drawing from them; nothing is pulled until get is called.
   */
  public static Factory<TrainO2OFragPresenter> create(
      Provider<TrainO2OFragment> viewProvider,
      Provider<StudentModel> studentModelProvider) {
    return new TrainO2OFragPresenter_Factory(viewProvider, studentModelProvider);
  }
}
