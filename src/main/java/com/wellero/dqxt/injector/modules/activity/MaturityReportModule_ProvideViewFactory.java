/*
 * Exposes the module's MaturityReportActivity through get, which calls provideView and rejects
 * null; create builds the factory, and proxyProvideView calls the module with no check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.newmaturity.MaturityReportActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to MaturityReportModule.provideView on each get.
 */
public final class MaturityReportModule_ProvideViewFactory implements Factory<MaturityReportActivity> {
  private final MaturityReportModule module;

  public MaturityReportModule_ProvideViewFactory(MaturityReportModule module) {
    this.module = module;
  }

  @Override
  public MaturityReportActivity get() {
    // No result is kept between calls, so each get reaches provideView again, and a null throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaturityReportActivity> create(MaturityReportModule module) {
    return new MaturityReportModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MaturityReportModule#provideView()}. */
  public static MaturityReportActivity proxyProvideView(MaturityReportModule instance) {
    return instance.provideView();
  }
}
