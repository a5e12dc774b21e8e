/*
 * Lets injection pull a MaturityReportListActivity from the module's provideView, checked for null
 * on every get; create only calls the constructor, and the static proxy reaches provideView
 * without any check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.newmaturity.MaturityReportListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to MaturityReportListModule.provideView on each get.
 */
public final class MaturityReportListModule_ProvideViewFactory implements Factory<MaturityReportListActivity> {
  private final MaturityReportListModule module;

  public MaturityReportListModule_ProvideViewFactory(MaturityReportListModule module) {
    this.module = module;
  }

  @Override
  public MaturityReportListActivity get() {
    // checkNotNull returns the activity unchanged when present and throws NullPointerException
    // with this message when provideView gives null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaturityReportListActivity> create(MaturityReportListModule module) {
    return new MaturityReportListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MaturityReportListModule#provideView()}. */
  public static MaturityReportListActivity proxyProvideView(MaturityReportListModule instance) {
    return instance.provideView();
  }
}
