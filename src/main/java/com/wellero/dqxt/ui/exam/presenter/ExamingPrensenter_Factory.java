/*
 * Builds an ExamingPrensenter from two providers, taking a view and a model from them on every get
 * call and passing both to its constructor, which at once starts the begin or continue request.
 * create is a static shorthand for the constructor.
 */
package com.wellero.dqxt.ui.exam.presenter;

import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.exam.contract.ExamingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamingPrensenter_Factory implements Factory<ExamingPrensenter> {
  private final Provider<ExamingContract.View> viewProvider;
  private final Provider<ExamModel> modelProvider;

  public ExamingPrensenter_Factory(
      Provider<ExamingContract.View> viewProvider, Provider<ExamModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExamingPrensenter get() {
    return new ExamingPrensenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<ExamingPrensenter> create(
      Provider<ExamingContract.View> viewProvider, Provider<ExamModel> modelProvider) {
    return new ExamingPrensenter_Factory(viewProvider, modelProvider);
  }
}
