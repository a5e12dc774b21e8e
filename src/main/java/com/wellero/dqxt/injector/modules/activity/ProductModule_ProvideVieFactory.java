/*
 * Factory that returns the ProductActivity held by its module each time get() is called, without
 * caching it.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.product.ProductActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductModule_ProvideVieFactory implements Factory<ProductActivity> {
    private final ProductModule module;

    public ProductModule_ProvideVieFactory(ProductModule module) {
        this.module = module;
    }

    @Override
    public ProductActivity get() {
        // A module built with a null activity makes this throw NullPointerException with the
        // message instead of injecting null.
        return Preconditions.checkNotNull(this.module.provideVie(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductActivity> create(ProductModule module) {
        return new ProductModule_ProvideVieFactory(module);
    }
}
