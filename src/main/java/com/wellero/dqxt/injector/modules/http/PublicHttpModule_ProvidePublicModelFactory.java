/*
 * Creates PublicModel instances: get draws a PublicService from the held provider, passes it to
 * the module's providePublicModel, and throws NullPointerException with the message below if the
 * module returns null.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.net.service.PublicService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicHttpModule_ProvidePublicModelFactory implements Factory<PublicModel> {
    private final PublicHttpModule module;
    /**
     * Asked once per get, so each model gets the service the provider yields at that call.
     */
    private final Provider<PublicService> publicServiceProvider;

    public PublicHttpModule_ProvidePublicModelFactory(
            PublicHttpModule module, Provider<PublicService> publicServiceProvider) {
        this.module = module;
        this.publicServiceProvider = publicServiceProvider;
    }

    @Override
    public PublicModel get() {
        return Preconditions.checkNotNull(
                module.providePublicModel(publicServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores its arguments unchecked; a null provider or module fails only once get runs.
     */
    public static Factory<PublicModel> create(
            PublicHttpModule module, Provider<PublicService> publicServiceProvider) {
        return new PublicHttpModule_ProvidePublicModelFactory(module, publicServiceProvider);
    }

    /** Proxies {@link PublicHttpModule#providePublicModel(PublicService)}. */
    public static PublicModel proxyProvidePublicModel(
            PublicHttpModule instance, PublicService publicService) {
        // No provider and no null check: the caller supplies the service.
        return instance.providePublicModel(publicService);
    }
}
