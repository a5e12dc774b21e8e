/*
 * Factory that resolves PlanLearnContract.View by calling ProvideUplanLearnView on its module
 * every time get() runs, with no caching of its own.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.plan.contract.PlanLearnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanLearnModule_ProvideUplanLearnViewFactory implements Factory<PlanLearnContract.View> {
    private final PlanLearnModule module;

    public PlanLearnModule_ProvideUplanLearnViewFactory(PlanLearnModule module) {
        this.module = module;
    }

    @Override
    public PlanLearnContract.View get() {
        // The provider is not marked @Nullable, so a null view stored in the module makes this
        // throw NullPointerException carrying the message.
        return Preconditions.checkNotNull(this.module.ProvideUplanLearnView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlanLearnContract.View> create(PlanLearnModule module) {
        return new PlanLearnModule_ProvideUplanLearnViewFactory(module);
    }
}
