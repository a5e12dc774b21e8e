/*
 * Factory for PageListHelper that calls ExpertFragmentModule.providePageListHelper on every get,
 * so each call yields a new helper over the module's recycler view.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.helper.recyclerview.PageListHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertFragmentModule_ProvidePageListHelperFactory implements Factory<PageListHelper> {
  private final ExpertFragmentModule module;

  public ExpertFragmentModule_ProvidePageListHelperFactory(ExpertFragmentModule module) {  
    this.module = module;
  }

  @Override
  public PageListHelper get() {  
    // checkNotNull throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(module.providePageListHelper(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<PageListHelper> create(ExpertFragmentModule module) {
    return new ExpertFragmentModule_ProvidePageListHelperFactory(module);
  }
}
