/*
 * Serves PlanactService requests by calling the module's provideAccountService each time get runs,
 * turning a null result into NullPointerException; the static proxy reaches the same method with
 * no null check.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.PlanactService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanactHttpModule_ProvideAccountServiceFactory implements Factory<PlanactService> {
    private final PlanactHttpModule module;

    public PlanactHttpModule_ProvideAccountServiceFactory(PlanactHttpModule module) {
        this.module = module;
    }

    @Override
    public PlanactService get() {
        // The module is invoked afresh per call, so whether two calls share one service depends on
        // what Api.getApi returns.
        return Preconditions.checkNotNull(
                module.provideAccountService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlanactService> create(PlanactHttpModule module) {
        return new PlanactHttpModule_ProvideAccountServiceFactory(module);
    }

    /** Proxies {@link PlanactHttpModule#provideAccountService()}. */
    public static PlanactService proxyProvideAccountService(PlanactHttpModule instance) {
        return instance.provideAccountService();
    }
}
