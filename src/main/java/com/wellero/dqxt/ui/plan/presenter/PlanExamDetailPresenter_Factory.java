/*
 * Factory that builds a PlanExamDetailPresenter from a view provider and an ExamModel provider.
 * Every get call reads both providers and returns a newly constructed presenter; create is a
 * static wrapper around the constructor.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.plan.contract.PlanExamDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanExamDetailPresenter_Factory
    implements Factory<PlanExamDetailPresenter> {
  private final Provider<PlanExamDetailContract.View> viewProvider;

  private final Provider<ExamModel> modelProvider;

  public PlanExamDetailPresenter_Factory(
      Provider<PlanExamDetailContract.View> viewProvider, Provider<ExamModel> modelProvider) {

    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanExamDetailPresenter get() {
    // Nothing is cached, so two get calls yield two presenters.
    return new PlanExamDetailPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<PlanExamDetailPresenter> create(
      Provider<PlanExamDetailContract.View> viewProvider,
      Provider<ExamModel> modelProvider) {
    return new PlanExamDetailPresenter_Factory(viewProvider, modelProvider);
  }
}
