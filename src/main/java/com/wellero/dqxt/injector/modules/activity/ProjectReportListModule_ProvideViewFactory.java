/*
 * Resolves ProjectReportListActivity for injection by delegating every get to the wrapped module's
 * provideView under a null check; create is a static constructor call, and the static proxy
 * reaches provideView without that check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.report.ProjectReportListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to ProjectReportListModule.provideView on each get.
 */
public final class ProjectReportListModule_ProvideViewFactory implements Factory<ProjectReportListActivity> {
  private final ProjectReportListModule module;

  public ProjectReportListModule_ProvideViewFactory(ProjectReportListModule module) {
    this.module = module;
  }

  @Override
  public ProjectReportListActivity get() {
    // Each get calls provideView afresh, and a null return makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectReportListActivity> create(ProjectReportListModule module) {
    return new ProjectReportListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ProjectReportListModule#provideView()}. */
  public static ProjectReportListActivity proxyProvideView(ProjectReportListModule instance) {
    return instance.provideView();
  }
}
