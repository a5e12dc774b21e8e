/*
 * Provides the CompanyEvaluationContract.View binding, typed by the contract interface rather than
 * an activity class, by delegating to CompanyEvaluationModule.provideView.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.features.CompanyEvaluationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to CompanyEvaluationModule.provideView on each get.
 */
public final class CompanyEvaluationModule_ProvideViewFactory implements Factory<CompanyEvaluationContract.View> {
  private final CompanyEvaluationModule module;

  public CompanyEvaluationModule_ProvideViewFactory(CompanyEvaluationModule module) {
    this.module = module;
  }

  /**
   * Fetches the view from the module each time and throws NullPointerException, with the message
   * below, if it is null.
   */
  @Override
  public CompanyEvaluationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyEvaluationContract.View> create(CompanyEvaluationModule module) {
    return new CompanyEvaluationModule_ProvideViewFactory(module);
  }

  /** Proxies {@link CompanyEvaluationModule#provideView()}. */
  public static CompanyEvaluationContract.View proxyProvideView(CompanyEvaluationModule instance) {
    // Direct call with no null check, so a null view is returned unchanged.
    return instance.provideView();
  }
}
