/*
 * Builds PlanctModel objects for injection: get first draws a PlanactService from the held
 * provider, then passes it to the module's providePlanctModel and rejects a null result with
 * NullPointerException.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.net.service.PlanactService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanactHttpModule_ProvidePlanctModelFactory implements Factory<PlanctModel> {
    private final PlanactHttpModule module;
    /**
     * Queried once per get, so each model receives whatever service the provider yields at that
     * moment.
     */
    private final Provider<PlanactService> planactServiceProvider;

    public PlanactHttpModule_ProvidePlanctModelFactory(
            PlanactHttpModule module, Provider<PlanactService> planactServiceProvider) {
        this.module = module;
        this.planactServiceProvider = planactServiceProvider;
    }

    @Override
    public PlanctModel get() {
        return Preconditions.checkNotNull(
                module.providePlanctModel(planactServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores its arguments unchecked; a null provider fails only when get is later called.
     */
    public static Factory<PlanctModel> create(
            PlanactHttpModule module, Provider<PlanactService> planactServiceProvider) {
        return new PlanactHttpModule_ProvidePlanctModelFactory(module, planactServiceProvider);
    }

    /** Proxies {@link PlanactHttpModule#providePlanctModel(PlanactService)}. */
    public static PlanctModel proxyProvidePlanctModel(
            PlanactHttpModule instance, PlanactService planactService) {
        // Bypasses both the provider and the null check, using the service the caller passes.
        return instance.providePlanctModel(planactService);
    }
}
