/*
 * Supplies ProjectSignUpActivity from the held ProjectSignupModule: get calls provideView and
 * fails on null, create wraps the constructor, and the static proxy calls provideView unchecked.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.report.ProjectSignUpActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to ProjectSignupModule.provideView on each get.
 */
public final class ProjectSignupModule_ProvideViewFactory implements Factory<ProjectSignUpActivity> {
  private final ProjectSignupModule module;

  public ProjectSignupModule_ProvideViewFactory(ProjectSignupModule module) {
    this.module = module;
  }

  @Override
  public ProjectSignUpActivity get() {
    // No value is cached, so provideView runs on each get, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectSignUpActivity> create(ProjectSignupModule module) {
    return new ProjectSignupModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ProjectSignupModule#provideView()}. */
  public static ProjectSignUpActivity proxyProvideView(ProjectSignupModule instance) {
    return instance.provideView();
  }
}
