/*
 * Factory for PageListHelper that calls ProviderFragmentModule.providePageListHelper on every get,
 * so each call returns a new helper over the module's recycler view.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.helper.recyclerview.PageListHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderFragmentModule_ProvidePageListHelperFactory implements Factory<PageListHelper> {
  private final ProviderFragmentModule module;

  public ProviderFragmentModule_ProvidePageListHelperFactory(ProviderFragmentModule module) {  
    this.module = module;
  }

  @Override
  public PageListHelper get() {  
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.providePageListHelper(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<PageListHelper> create(ProviderFragmentModule module) {
    return new ProviderFragmentModule_ProvidePageListHelperFactory(module);
  }
}
