/*
 * Supplies VerificaitonFragment for injection by calling VerificationModule.provideView on each
 * get; the module stored at construction is the only state, and create merely wraps it.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.account.modify.VerificaitonFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to VerificationModule.provideView on each get.
 */
public final class VerificationModule_ProvideViewFactory implements Factory<VerificaitonFragment> {
  private final VerificationModule module;

  public VerificationModule_ProvideViewFactory(VerificationModule module) {
    this.module = module;
  }

  @Override
  public VerificaitonFragment get() {
    // checkNotNull throws NullPointerException with the message below if provideView returns null,
    // stopping injection before a null fragment reaches a field.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificaitonFragment> create(VerificationModule module) {
    return new VerificationModule_ProvideViewFactory(module);
  }

  /** Proxies {@link VerificationModule#provideView()}. */
  public static VerificaitonFragment proxyProvideView(VerificationModule instance) {
    return instance.provideView();
  }
}
