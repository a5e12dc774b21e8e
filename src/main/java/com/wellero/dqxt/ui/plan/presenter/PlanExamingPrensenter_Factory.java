/*
 * Factory that builds a PlanExamingPrensenter from a view provider and an ExamModel provider. Each
 * get call constructs a new presenter, which immediately starts a begin request; create is a
 * static wrapper around the constructor.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.plan.contract.PlanExamingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanExamingPrensenter_Factory
    implements Factory<PlanExamingPrensenter> {
  private final Provider<PlanExamingContract.View> viewProvider;

  private final Provider<ExamModel> modelProvider;

  public PlanExamingPrensenter_Factory(
      Provider<PlanExamingContract.View> viewProvider, Provider<ExamModel> modelProvider) {

    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanExamingPrensenter get() {
    // The view provider must supply a view whose exam type and id are already set.
    return new PlanExamingPrensenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<PlanExamingPrensenter> create(
      Provider<PlanExamingContract.View> viewProvider,
      Provider<ExamModel> modelProvider) {
    return new PlanExamingPrensenter_Factory(viewProvider, modelProvider);
  }
}
