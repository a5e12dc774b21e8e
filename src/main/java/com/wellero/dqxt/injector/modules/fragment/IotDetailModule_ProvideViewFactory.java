/*
 * Gives Dagger an IotDetailFragment from the IotDetailModule passed to the constructor or to
 * create; get delegates to provideView each time and caches nothing itself.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.maturity.fragment.IotDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to IotDetailModule.provideView on each get.
 */
public final class IotDetailModule_ProvideViewFactory implements Factory<IotDetailFragment> {
  private final IotDetailModule module;

  public IotDetailModule_ProvideViewFactory(IotDetailModule module) {
    this.module = module;
  }

  @Override
  public IotDetailFragment get() {
    // Guards against a null fragment: provideView returning null makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IotDetailFragment> create(IotDetailModule module) {
    return new IotDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link IotDetailModule#provideView()}. */
  public static IotDetailFragment proxyProvideView(IotDetailModule instance) {
    return instance.provideView();
  }
}
