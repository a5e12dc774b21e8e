/*
 * Answers ProductService requests by invoking the module's provideProductService on every get and
 * converting a null into NullPointerException; the static proxy makes the same call unchecked.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductHttpModule_ProvideProductServiceFactory implements Factory<ProductService> {
    private final ProductHttpModule module;

    public ProductHttpModule_ProvideProductServiceFactory(ProductHttpModule module) {
        this.module = module;
    }

    @Override
    public ProductService get() {
        // Nothing is cached, so each get repeats the module call and with it the Api.getApi call.
        return Preconditions.checkNotNull(
                module.provideProductService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductService> create(ProductHttpModule module) {
        return new ProductHttpModule_ProvideProductServiceFactory(module);
    }

    /** Proxies {@link ProductHttpModule#provideProductService()}. */
    public static ProductService proxyProvideProductService(ProductHttpModule instance) {
        // May return null, unlike get.
        return instance.provideProductService();
    }
}
