/*
 * Dagger Factory that builds a new TrainGroupMemberPresenter on each get(), asking its two
 * providers for the activity and the StudentModel at that moment. create() is the static way to
 * wrap the two providers. The presenter's constructor makes no request, so getting one sends
 * nothing.
 */
package com.wellero.dqxt.ui.train.presenter;

import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainGroupMemberActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainGroupMemberPresenter_Factory
    implements Factory<TrainGroupMemberPresenter> {
  private final Provider<TrainGroupMemberActivity> viewProvider;

  private final Provider<StudentModel> studentModelProvider;

  public TrainGroupMemberPresenter_Factory(
      Provider<TrainGroupMemberActivity> viewProvider,
      Provider<StudentModel> studentModelProvider) {
    this.viewProvider = viewProvider;
    this.studentModelProvider = studentModelProvider;
  }

  @Override
  public TrainGroupMemberPresenter get() {
    return new TrainGroupMemberPresenter(viewProvider.get(), studentModelProvider.get());
  }

  public static Factory<TrainGroupMemberPresenter> create(
      Provider<TrainGroupMemberActivity> viewProvider,
      Provider<StudentModel> studentModelProvider) {
    return new TrainGroupMemberPresenter_Factory(viewProvider, studentModelProvider);
  }
}
