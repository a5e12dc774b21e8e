/*
 * Dagger factory for TrainSearchGroupMemberPresenter that takes an activity and a StudentModel
 * from its providers. Each get call returns a fresh presenter, and no search runs until the
 * activity calls searchMemberList.
 */
package com.wellero.dqxt.ui.train.presenter;

import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainSearchGroupMemberActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainSearchGroupMemberPresenter_Factory
    implements Factory<TrainSearchGroupMemberPresenter> {
  private final Provider<TrainSearchGroupMemberActivity> viewProvider;
  private final Provider<StudentModel> studentModelProvider;

  public TrainSearchGroupMemberPresenter_Factory(
      Provider<TrainSearchGroupMemberActivity> viewProvider,
      Provider<StudentModel> studentModelProvider) {
    this.viewProvider = viewProvider;
    this.studentModelProvider = studentModelProvider;
  }

  @Override
  public TrainSearchGroupMemberPresenter get() {
    return new TrainSearchGroupMemberPresenter(viewProvider.get(), studentModelProvider.get());
  }

  /**
   * Only wraps the providers; they are read on each get.
   */
  public static Factory<TrainSearchGroupMemberPresenter> create(
      Provider<TrainSearchGroupMemberActivity> viewProvider,
      Provider<StudentModel> studentModelProvider) {
    return new TrainSearchGroupMemberPresenter_Factory(viewProvider, studentModelProvider);
  }
}
