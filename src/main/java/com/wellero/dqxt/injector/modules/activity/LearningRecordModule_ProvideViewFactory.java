/*
 * Supplies a LearningRecordContract.View by forwarding every get to the wrapped module's
 * provideView and rejecting null, with create as a static constructor call and the static proxy
 * calling provideView unchecked.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.personal.contract.LearningRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to LearningRecordModule.provideView on each get.
 */
public final class LearningRecordModule_ProvideViewFactory implements Factory<LearningRecordContract.View> {
  private final LearningRecordModule module;

  public LearningRecordModule_ProvideViewFactory(LearningRecordModule module) {
    this.module = module;
  }

  @Override
  public LearningRecordContract.View get() {
    // checkNotNull passes a non-null view straight through and throws NullPointerException with
    // this message when provideView yields null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearningRecordContract.View> create(LearningRecordModule module) {
    return new LearningRecordModule_ProvideViewFactory(module);
  }

  /** Proxies {@link LearningRecordModule#provideView()}. */
  public static LearningRecordContract.View proxyProvideView(LearningRecordModule instance) {
    return instance.provideView();
  }
}
