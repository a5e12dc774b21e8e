/*
 * Provides the ExpertScoresActivity instance to injection through the module's provideView,
 * checked for null on each get, with create and the unchecked static proxy as the other two ways
 * to reach the same method.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.expert.ExpertScoresActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to ExpertScoreModule.provideView on each get.
 */
public final class ExpertScoreModule_ProvideViewFactory implements Factory<ExpertScoresActivity> {
  private final ExpertScoreModule module;

  public ExpertScoreModule_ProvideViewFactory(ExpertScoreModule module) {
    this.module = module;
  }

  @Override
  public ExpertScoresActivity get() {
    // Nothing is cached, so each get reaches provideView again, and a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpertScoresActivity> create(ExpertScoreModule module) {
    return new ExpertScoreModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ExpertScoreModule#provideView()}. */
  public static ExpertScoresActivity proxyProvideView(ExpertScoreModule instance) {
    return instance.provideView();
  }
}
