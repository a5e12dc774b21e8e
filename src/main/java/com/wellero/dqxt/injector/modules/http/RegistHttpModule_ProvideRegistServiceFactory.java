/*
 * Serves RegistService by calling the module's provideRegistService each time get runs and
 * rejecting a null result with NullPointerException; the static proxy makes the same call
 * unchecked.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.RegistService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistHttpModule_ProvideRegistServiceFactory implements Factory<RegistService> {
    private final RegistHttpModule module;

    public RegistHttpModule_ProvideRegistServiceFactory(RegistHttpModule module) {
        this.module = module;
    }

    @Override
    public RegistService get() {
        // Nothing is cached here, so repeated get calls repeat the module's Api.getApi call.
        return Preconditions.checkNotNull(
                module.provideRegistService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegistService> create(RegistHttpModule module) {
        return new RegistHttpModule_ProvideRegistServiceFactory(module);
    }

    /** Proxies {@link RegistHttpModule#provideRegistService()}. */
    public static RegistService proxyProvideRegistService(RegistHttpModule instance) {
        // Returns the module's result as is, null included.
        return instance.provideRegistService();
    }
}
