/*
 * Factory that reads the ProductSelectActivity from its module on every get(), holding no instance
 * of its own.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.product.ProductSelectActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductSelectModule_ProvideVIewFactory implements Factory<ProductSelectActivity> {
    private final ProductSelectModule module;

    public ProductSelectModule_ProvideVIewFactory(ProductSelectModule module) {
        this.module = module;
    }

    @Override
    public ProductSelectActivity get() {
        // The non-null check turns a module constructed with a null view into a
        // NullPointerException carrying this message at injection time.
        return Preconditions.checkNotNull(this.module.provideVIew(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductSelectActivity> create(ProductSelectModule module) {
        return new ProductSelectModule_ProvideVIewFactory(module);
    }
}
