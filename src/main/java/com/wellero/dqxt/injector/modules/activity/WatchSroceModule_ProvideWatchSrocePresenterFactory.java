/*
 * Factory that returns a presenter from the module's ProvideWatchSrocePresenter on each get, so
 * every get call constructs a fresh presenter; create wraps a given module.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.train.WatchSrocePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchSroceModule_ProvideWatchSrocePresenterFactory
    implements Factory<WatchSrocePresenter> {
  private final WatchSroceModule module;

  public WatchSroceModule_ProvideWatchSrocePresenterFactory(WatchSroceModule module) {
    this.module = module;
  }

  /**
   * checkNotNull throws a NullPointerException with this message if the module ever returns null.
   */
  @Override
  public WatchSrocePresenter get() {
    return Preconditions.checkNotNull(
        module.ProvideWatchSrocePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WatchSrocePresenter> create(WatchSroceModule module) {
    return new WatchSroceModule_ProvideWatchSrocePresenterFactory(module);
  }
}
