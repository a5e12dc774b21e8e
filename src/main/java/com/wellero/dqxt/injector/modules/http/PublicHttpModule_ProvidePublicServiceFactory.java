/*
 * Hands out PublicService by invoking the module's providePublicService on every get and rejecting
 * a null with NullPointerException; the static proxy makes the same call unchecked.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.PublicService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicHttpModule_ProvidePublicServiceFactory implements Factory<PublicService> {
    private final PublicHttpModule module;

    public PublicHttpModule_ProvidePublicServiceFactory(PublicHttpModule module) {
        this.module = module;
    }

    @Override
    public PublicService get() {
        // Nothing is cached, so each get repeats the Api.getApi call inside the module.
        return Preconditions.checkNotNull(
                module.providePublicService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublicService> create(PublicHttpModule module) {
        return new PublicHttpModule_ProvidePublicServiceFactory(module);
    }

    /** Proxies {@link PublicHttpModule#providePublicService()}. */
    public static PublicService proxyProvidePublicService(PublicHttpModule instance) {
        // May return null, unlike get.
        return instance.providePublicService();
    }
}
