/*
 * Supplies CaseListFragment for injection from the CaseListModule stored at construction; get
 * calls provideView on every request and keeps nothing between calls.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.ncase.CaseListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to CaseListModule.provideView on each get.
 */
public final class CaseListModule_ProvideViewFactory implements Factory<CaseListFragment> {
  private final CaseListModule module;

  public CaseListModule_ProvideViewFactory(CaseListModule module) {
    this.module = module;
  }

  @Override
  public CaseListFragment get() {
    // Should provideView return null, this check throws NullPointerException with the message
    // shown instead of handing null on.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CaseListFragment> create(CaseListModule module) {
    return new CaseListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link CaseListModule#provideView()}. */
  public static CaseListFragment proxyProvideView(CaseListModule instance) {
    return instance.provideView();
  }
}
