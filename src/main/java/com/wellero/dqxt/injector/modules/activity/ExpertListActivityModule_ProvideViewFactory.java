/*
 * Supplies an ExpertListActivityContract.View to the injector by asking the stored module for one
 * on every get and refusing a null result; create is a static route to the same constructor, and
 * the static proxy reaches provideView without any null check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.expert.contract.ExpertListActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to ExpertListActivityModule.provideView on each get.
 */
public final class ExpertListActivityModule_ProvideViewFactory implements Factory<ExpertListActivityContract.View> {
  private final ExpertListActivityModule module;

  public ExpertListActivityModule_ProvideViewFactory(ExpertListActivityModule module) {
    this.module = module;
  }

  @Override
  public ExpertListActivityContract.View get() {
    // If provideView returns null, checkNotNull throws NullPointerException with this message, so
    // no null view is ever handed out.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpertListActivityContract.View> create(ExpertListActivityModule module) {
    return new ExpertListActivityModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ExpertListActivityModule#provideView()}. */
  public static ExpertListActivityContract.View proxyProvideView(ExpertListActivityModule instance) {
    return instance.provideView();
  }
}
