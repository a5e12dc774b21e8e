/*
 * Dagger Factory that obtains the ExpertAllActivity by calling provideAllNewsActivity() on the
 * module it wraps each time get() runs.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.expert.ExpertAllActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertAllModule_ProvideAllNewsActivityFactory implements Factory<ExpertAllActivity> {
  private final ExpertAllModule module;

  public ExpertAllModule_ProvideAllNewsActivityFactory(ExpertAllModule module) {
    this.module = module;
  }

  @Override
  public ExpertAllActivity get() {
    // If the module returns null, this throws a NullPointerException with the message below rather
    // than let null reach an injected field.
    return Preconditions.checkNotNull(module.provideAllNewsActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpertAllActivity> create(ExpertAllModule module) {
    return new ExpertAllModule_ProvideAllNewsActivityFactory(module);
  }
}
