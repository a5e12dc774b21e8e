/*
 * Wraps PlanExamDetailModule.provideViewPlanExamDetail in a Dagger Factory, so the graph obtains
 * the view by calling get().
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.plan.contract.PlanExamDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanExamDetailModule_ProvideViewPlanExamDetailFactory implements Factory<PlanExamDetailContract.View> {
  private final PlanExamDetailModule module;

  public PlanExamDetailModule_ProvideViewPlanExamDetailFactory(PlanExamDetailModule module) {
    this.module = module;
  }

  @Override
  public PlanExamDetailContract.View get() {  
    // If the module's view is null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideViewPlanExamDetail(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static way to construct the factory; each call builds a new one over the given module.
   */
  public static Factory<PlanExamDetailContract.View> create(PlanExamDetailModule module) {   
    return new PlanExamDetailModule_ProvideViewPlanExamDetailFactory(module);
  }
}
