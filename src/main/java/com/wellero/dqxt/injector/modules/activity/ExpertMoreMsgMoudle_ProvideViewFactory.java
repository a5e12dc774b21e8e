/*
 * Gives the injector an ExpertMoreMsgContract.View by calling the held module's provideView each
 * time get runs and failing on null; create only wraps the constructor, and proxyProvideView skips
 * the null check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.expert.contract.ExpertMoreMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to ExpertMoreMsgMoudle.provideView on each get.
 */
public final class ExpertMoreMsgMoudle_ProvideViewFactory implements Factory<ExpertMoreMsgContract.View> {
  /**
   * Set once in the constructor; a null module here makes every get call fail with
   * NullPointerException.
   */
  private final ExpertMoreMsgMoudle module;

  public ExpertMoreMsgMoudle_ProvideViewFactory(ExpertMoreMsgMoudle module) {
    this.module = module;
  }

  @Override
  public ExpertMoreMsgContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpertMoreMsgContract.View> create(ExpertMoreMsgMoudle module) {
    return new ExpertMoreMsgMoudle_ProvideViewFactory(module);
  }

  /** Proxies {@link ExpertMoreMsgMoudle#provideView()}. */
  public static ExpertMoreMsgContract.View proxyProvideView(ExpertMoreMsgMoudle instance) {
    return instance.provideView();
  }
}
