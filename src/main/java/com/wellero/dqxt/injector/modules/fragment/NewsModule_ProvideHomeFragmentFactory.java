/*
 * Factory for HomeFragment that calls NewsModule.provideHomeFragment on every get, returning the
 * fragment the module was built with; create wraps a given module.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.home.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsModule_ProvideHomeFragmentFactory implements Factory<HomeFragment> {
  private final NewsModule module;

  public NewsModule_ProvideHomeFragmentFactory(NewsModule module) {  
    this.module = module;
  }

  @Override
  public HomeFragment get() {  
    // checkNotNull throws NullPointerException with this message if the module holds null.
    return Preconditions.checkNotNull(module.provideHomeFragment(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<HomeFragment> create(NewsModule module) {
    return new NewsModule_ProvideHomeFragmentFactory(module);
  }
}
