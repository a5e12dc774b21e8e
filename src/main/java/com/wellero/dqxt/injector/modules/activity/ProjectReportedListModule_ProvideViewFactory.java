/*
 * Provides ProjectReportedListActivity by forwarding get to the stored module's provideView and
 * rejecting null, with create building the factory and proxyProvideView calling provideView
 * directly, without the null check done in get.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.report.ProjectReportedListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to ProjectReportedListModule.provideView on each get.
 */
public final class ProjectReportedListModule_ProvideViewFactory implements Factory<ProjectReportedListActivity> {
  private final ProjectReportedListModule module;

  public ProjectReportedListModule_ProvideViewFactory(ProjectReportedListModule module) {
    this.module = module;
  }

  @Override
  public ProjectReportedListActivity get() {
    // If provideView yields null, NullPointerException is thrown with this message instead of a
    // null being returned to the injector.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectReportedListActivity> create(ProjectReportedListModule module) {
    return new ProjectReportedListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ProjectReportedListModule#provideView()}. */
  public static ProjectReportedListActivity proxyProvideView(ProjectReportedListModule instance) {
    return instance.provideView();
  }
}
