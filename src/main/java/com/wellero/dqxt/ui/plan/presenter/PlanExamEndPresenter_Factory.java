/*
 * Factory that builds a PlanExamEndPresenter from a view provider and an ExamModel provider. Every
 * get call constructs a new presenter, which starts its history request at once; create is a
 * static wrapper around the constructor.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.plan.contract.PlanExamEndContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanExamEndPresenter_Factory
    implements Factory<PlanExamEndPresenter> {
  private final Provider<PlanExamEndContract.View> viewProvider;

  private final Provider<ExamModel> modelProvider;

  public PlanExamEndPresenter_Factory(
      Provider<PlanExamEndContract.View> viewProvider, Provider<ExamModel> modelProvider) {

    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanExamEndPresenter get() {
    // Because the presenter loads data in its constructor, each get call also starts a request.
    return new PlanExamEndPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<PlanExamEndPresenter> create(
      Provider<PlanExamEndContract.View> viewProvider,
      Provider<ExamModel> modelProvider) {
    return new PlanExamEndPresenter_Factory(viewProvider, modelProvider);
  }
}
