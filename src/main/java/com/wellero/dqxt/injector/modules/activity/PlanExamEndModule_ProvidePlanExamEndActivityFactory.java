/*
 * Adapts PlanExamEndModule.providePlanExamEndActivity to Dagger's Factory interface, letting the
 * graph fetch the view through get().
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.plan.contract.PlanExamEndContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanExamEndModule_ProvidePlanExamEndActivityFactory implements Factory<PlanExamEndContract.View> {
  private final PlanExamEndModule module;

  public PlanExamEndModule_ProvidePlanExamEndActivityFactory(PlanExamEndModule module) {
    this.module = module;
  }

  @Override
  public PlanExamEndContract.View get() {  
    // A null view from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePlanExamEndActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory bound to the given module on each call.
   */
  public static Factory<PlanExamEndContract.View> create(PlanExamEndModule module) {   
    return new PlanExamEndModule_ProvidePlanExamEndActivityFactory(module);
  }
}
