/*
 * Gives Dagger a TestRecyclerViewFragment on demand. The TestRecyclerViewModule from the
 * constructor is stored, get calls its provideView every time without caching, and create is a
 * static shortcut to the constructor.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.test.TestRecyclerViewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to TestRecyclerViewModule.provideView on each get.
 */
public final class TestRecyclerViewModule_ProvideViewFactory implements Factory<TestRecyclerViewFragment> {
  private final TestRecyclerViewModule module;

  public TestRecyclerViewModule_ProvideViewFactory(TestRecyclerViewModule module) {
    this.module = module;
  }

  @Override
  public TestRecyclerViewFragment get() {
    // If provideView returns null, checkNotNull throws NullPointerException with this message, so
    // no null fragment is injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestRecyclerViewFragment> create(TestRecyclerViewModule module) {
    return new TestRecyclerViewModule_ProvideViewFactory(module);
  }

  /** Proxies {@link TestRecyclerViewModule#provideView()}. */
  public static TestRecyclerViewFragment proxyProvideView(TestRecyclerViewModule instance) {
    return instance.provideView();
  }
}
