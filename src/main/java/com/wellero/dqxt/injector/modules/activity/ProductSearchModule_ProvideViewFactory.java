/*
 * Gives the injector ProductSearchActivity from the held module: get calls provideView and fails
 * on null, create only wraps the constructor, and proxyProvideView calls the module with no null
 * check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.product.ProductSearchActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to ProductSearchModule.provideView on each get.
 */
public final class ProductSearchModule_ProvideViewFactory implements Factory<ProductSearchActivity> {
  private final ProductSearchModule module;

  public ProductSearchModule_ProvideViewFactory(ProductSearchModule module) {
    this.module = module;
  }

  @Override
  public ProductSearchActivity get() {
    // checkNotNull passes a present activity through and throws NullPointerException with this
    // message when provideView returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductSearchActivity> create(ProductSearchModule module) {
    return new ProductSearchModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ProductSearchModule#provideView()}. */
  public static ProductSearchActivity proxyProvideView(ProductSearchModule instance) {
    return instance.provideView();
  }
}
