/*
 * Creates ProductModel instances: get takes a ProductService from the held provider, feeds it to
 * the module's provideProductModel, and throws NullPointerException with the message below if the
 * module returns null.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.ProductModel;
import com.wellero.dqxt.net.service.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductHttpModule_ProvideProductModelFactory implements Factory<ProductModel> {
    private final ProductHttpModule module;
    /**
     * Asked for a service on every get, so each model gets whatever service the provider yields at
     * that call.
     */
    private final Provider<ProductService> productServiceProvider;

    public ProductHttpModule_ProvideProductModelFactory(
            ProductHttpModule module, Provider<ProductService> productServiceProvider) {
        this.module = module;
        this.productServiceProvider = productServiceProvider;
    }

    @Override
    public ProductModel get() {
        return Preconditions.checkNotNull(
                module.provideProductModel(productServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores its arguments unchecked; a null provider only fails once get is called.
     */
    public static Factory<ProductModel> create(
            ProductHttpModule module, Provider<ProductService> productServiceProvider) {
        return new ProductHttpModule_ProvideProductModelFactory(module, productServiceProvider);
    }

    /** Proxies {@link ProductHttpModule#provideProductModel(ProductService)}. */
    public static ProductModel proxyProvideProductModel(
            ProductHttpModule instance, ProductService productService) {
        // Direct call with no provider and no null check.
        return instance.provideProductModel(productService);
    }
}
