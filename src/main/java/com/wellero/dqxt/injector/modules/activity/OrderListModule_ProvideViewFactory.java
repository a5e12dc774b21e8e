/*
 * Supplies an OrderListContract.View by forwarding each get to the stored module's provideView and
 * refusing null, while create builds the factory and the static proxy calls provideView unchecked.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.mall.contract.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to OrderListModule.provideView on each get.
 */
public final class OrderListModule_ProvideViewFactory implements Factory<OrderListContract.View> {
  private final OrderListModule module;

  public OrderListModule_ProvideViewFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public OrderListContract.View get() {
    // Nothing is stored between calls, so each get reaches provideView again, and a null throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListContract.View> create(OrderListModule module) {
    return new OrderListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link OrderListModule#provideView()}. */
  public static OrderListContract.View proxyProvideView(OrderListModule instance) {
    return instance.provideView();
  }
}
