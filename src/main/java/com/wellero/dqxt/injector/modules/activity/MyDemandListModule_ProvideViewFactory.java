/*
 * Provides the module's MyDemandListActivty to injection: get calls provideView under a null
 * check, create builds the factory, and the static proxy calls provideView with no check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.demand.MyDemandListActivty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to MyDemandListModule.provideView on each get.
 */
public final class MyDemandListModule_ProvideViewFactory implements Factory<MyDemandListActivty> {
  private final MyDemandListModule module;

  public MyDemandListModule_ProvideViewFactory(MyDemandListModule module) {
    this.module = module;
  }

  @Override
  public MyDemandListActivty get() {
    // provideView runs on every get; if it returns null, NullPointerException is thrown with this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyDemandListActivty> create(MyDemandListModule module) {
    return new MyDemandListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MyDemandListModule#provideView()}. */
  public static MyDemandListActivty proxyProvideView(MyDemandListModule instance) {
    return instance.provideView();
  }
}
