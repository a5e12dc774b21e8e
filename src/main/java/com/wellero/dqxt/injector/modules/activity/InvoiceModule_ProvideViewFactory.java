/*
 * Exposes the module's InvoiceActivity to injection: get calls provideView and fails on null,
 * create builds the factory, and proxyProvideView calls the module with no check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.uplan.InvoiceActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to InvoiceModule.provideView on each get.
 */
public final class InvoiceModule_ProvideViewFactory implements Factory<InvoiceActivity> {
  private final InvoiceModule module;

  public InvoiceModule_ProvideViewFactory(InvoiceModule module) {
    this.module = module;
  }

  @Override
  public InvoiceActivity get() {
    // No value is stored, so each get calls provideView once more; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceActivity> create(InvoiceModule module) {
    return new InvoiceModule_ProvideViewFactory(module);
  }

  /** Proxies {@link InvoiceModule#provideView()}. */
  public static InvoiceActivity proxyProvideView(InvoiceModule instance) {
    return instance.provideView();
  }
}
