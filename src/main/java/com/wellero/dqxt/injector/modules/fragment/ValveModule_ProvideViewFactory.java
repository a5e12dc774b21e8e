/*
 * Makes ValveFragment injectable by delegating each get to the provideView method of the
 * ValveModule held since construction; nothing is cached.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.maturity.fragment.ValveFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to ValveModule.provideView on each get.
 */
public final class ValveModule_ProvideViewFactory implements Factory<ValveFragment> {
  private final ValveModule module;

  public ValveModule_ProvideViewFactory(ValveModule module) {
    this.module = module;
  }

  @Override
  public ValveFragment get() {
    // A null ValveFragment from the module is refused here with a NullPointerException and the
    // message shown; the static proxy does no such check.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValveFragment> create(ValveModule module) {
    return new ValveModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ValveModule#provideView()}. */
  public static ValveFragment proxyProvideView(ValveModule instance) {
    return instance.provideView();
  }
}
