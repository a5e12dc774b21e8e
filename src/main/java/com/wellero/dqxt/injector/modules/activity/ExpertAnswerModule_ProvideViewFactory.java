/*
 * Supplies ExpertAnswersActivity from ExpertAnswerModule.provideView; the factory's only state is
 * that module.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.expert.ExpertAnswersActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to ExpertAnswerModule.provideView on each get.
 */
public final class ExpertAnswerModule_ProvideViewFactory implements Factory<ExpertAnswersActivity> {
  private final ExpertAnswerModule module;

  public ExpertAnswerModule_ProvideViewFactory(ExpertAnswerModule module) {
    this.module = module;
  }

  /**
   * Calls the module per request and throws NullPointerException with the message below if the
   * view is null.
   */
  @Override
  public ExpertAnswersActivity get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory bound to the given module.
   */
  public static Factory<ExpertAnswersActivity> create(ExpertAnswerModule module) {
    return new ExpertAnswerModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ExpertAnswerModule#provideView()}. */
  public static ExpertAnswersActivity proxyProvideView(ExpertAnswerModule instance) {
    // Skips the null check that get applies.
    return instance.provideView();
  }
}
