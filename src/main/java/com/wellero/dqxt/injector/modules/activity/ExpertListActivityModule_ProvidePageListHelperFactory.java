/*
 * Dagger Factory that obtains a PageListHelper by calling providePageListHelper() on the module it
 * wraps, so each get() builds a new helper.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.helper.recyclerview.PageListHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertListActivityModule_ProvidePageListHelperFactory implements Factory<PageListHelper> {
  private final ExpertListActivityModule module;

  public ExpertListActivityModule_ProvidePageListHelperFactory(ExpertListActivityModule module) {
    this.module = module;
  }

  @Override
  public PageListHelper get() {
    // If the module returns null, this throws a NullPointerException with the message below rather
    // than let null reach an injected field.
    return Preconditions.checkNotNull(module.providePageListHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PageListHelper> create(ExpertListActivityModule module) {
    return new ExpertListActivityModule_ProvidePageListHelperFactory(module);
  }
}
