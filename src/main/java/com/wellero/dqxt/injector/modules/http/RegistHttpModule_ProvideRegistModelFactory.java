/*
 * Builds RegistModel instances: get pulls a RegistService from the stored provider, passes it to
 * the module's provideRegistModel, and turns a null result into NullPointerException carrying the
 * message below.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.RegistModel;
import com.wellero.dqxt.net.service.RegistService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistHttpModule_ProvideRegistModelFactory implements Factory<RegistModel> {
    private final RegistHttpModule module;
    /**
     * Queried once per get, so each model is built on whatever service the provider yields then.
     */
    private final Provider<RegistService> registServiceProvider;

    public RegistHttpModule_ProvideRegistModelFactory(
            RegistHttpModule module, Provider<RegistService> registServiceProvider) {
        this.module = module;
        this.registServiceProvider = registServiceProvider;
    }

    @Override
    public RegistModel get() {
        return Preconditions.checkNotNull(
                module.provideRegistModel(registServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No argument checks; a null provider surfaces only when get runs.
     */
    public static Factory<RegistModel> create(
            RegistHttpModule module, Provider<RegistService> registServiceProvider) {
        return new RegistHttpModule_ProvideRegistModelFactory(module, registServiceProvider);
    }

    /** Proxies {@link RegistHttpModule#provideRegistModel(RegistService)}. */
    public static RegistModel proxyProvideRegistModel(
            RegistHttpModule instance, RegistService registService) {
        // Skips the provider and the null check; the caller passes the service.
        return instance.provideRegistModel(registService);
    }
}
