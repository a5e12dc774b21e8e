/*
 * Resolves MaturityCreateReportActivity for injection by forwarding get to the module's
 * provideView and rejecting null; create is a static way to build the factory, and the static
 * proxy reaches provideView without that null check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.newmaturity.MaturityCreateReportActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to MaturityCreateReportModule.provideView on each get.
 */
public final class MaturityCreateReportModule_ProvideViewFactory implements Factory<MaturityCreateReportActivity> {
  private final MaturityCreateReportModule module;

  public MaturityCreateReportModule_ProvideViewFactory(MaturityCreateReportModule module) {
    this.module = module;
  }

  @Override
  public MaturityCreateReportActivity get() {
    // Nothing is cached here, so provideView runs on every get, and a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaturityCreateReportActivity> create(MaturityCreateReportModule module) {
    return new MaturityCreateReportModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MaturityCreateReportModule#provideView()}. */
  public static MaturityCreateReportActivity proxyProvideView(MaturityCreateReportModule instance) {
    return instance.provideView();
  }
}
