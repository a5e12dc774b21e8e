/*
 * Lets Dagger obtain a TestFragment by calling TestModule.provideView on each get; the module
 * passed to the constructor or create is the only state kept.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.test.TestFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to TestModule.provideView on each get.
 */
public final class TestModule_ProvideViewFactory implements Factory<TestFragment> {
  private final TestModule module;

  public TestModule_ProvideViewFactory(TestModule module) {
    this.module = module;
  }

  @Override
  public TestFragment get() {
    // NullPointerException with the message below is thrown when provideView yields null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestFragment> create(TestModule module) {
    return new TestModule_ProvideViewFactory(module);
  }

  /** Proxies {@link TestModule#provideView()}. */
  public static TestFragment proxyProvideView(TestModule instance) {
    return instance.provideView();
  }
}
