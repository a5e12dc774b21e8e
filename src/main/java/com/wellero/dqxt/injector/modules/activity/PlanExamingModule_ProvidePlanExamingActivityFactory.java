/*
 * Factory that resolves PlanExamingContract.View by calling providePlanExamingActivity on its
 * module each time get() runs, keeping no instance of its own.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.plan.contract.PlanExamingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanExamingModule_ProvidePlanExamingActivityFactory implements Factory<PlanExamingContract.View> {
    private final PlanExamingModule module;

    public PlanExamingModule_ProvidePlanExamingActivityFactory(PlanExamingModule module) {
        this.module = module;
    }

    @Override
    public PlanExamingContract.View get() {
        // If the module was built with a null view, checkNotNull throws a NullPointerException
        // with this message, so injection fails here rather than handing out null.
        return Preconditions.checkNotNull(this.module.providePlanExamingActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlanExamingContract.View> create(PlanExamingModule module) {
        return new PlanExamingModule_ProvidePlanExamingActivityFactory(module);
    }
}
