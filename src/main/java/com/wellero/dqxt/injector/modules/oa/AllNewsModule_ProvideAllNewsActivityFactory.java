/*
 * Adapts AllNewsModule.provideAllNewsActivity to Dagger's Factory interface, so a component can
 * obtain the AllNewsActivity by calling get.
 */
package com.wellero.dqxt.injector.modules.oa;

import com.wellero.dqxt.ui.oa.module.news.AllNewsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllNewsModule_ProvideAllNewsActivityFactory implements Factory<AllNewsActivity> {
  private final AllNewsModule module;

  public AllNewsModule_ProvideAllNewsActivityFactory(AllNewsModule module) {
    this.module = module;
  }

  @Override
  public AllNewsActivity get() {
    // The module's result is checked on every call, so a null view throws NullPointerException
    // with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideAllNewsActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllNewsActivity> create(AllNewsModule module) {
    return new AllNewsModule_ProvideAllNewsActivityFactory(module);
  }
}
