/*
 * Dagger Factory that obtains the ExamEndContract.View by calling provideExamEndActivity() on the
 * module it wraps each time get() runs.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.exam.contract.ExamEndContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamEndModule_ProvideExamEndActivityFactory implements Factory<ExamEndContract.View> {
  private final ExamEndModule module;

  public ExamEndModule_ProvideExamEndActivityFactory(ExamEndModule module) {
    this.module = module;
  }

  @Override
  public ExamEndContract.View get() {
    // If the module returns null, this throws a NullPointerException with the message below rather
    // than let null reach an injected field.
    return Preconditions.checkNotNull(module.provideExamEndActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamEndContract.View> create(ExamEndModule module) {
    return new ExamEndModule_ProvideExamEndActivityFactory(module);
  }
}
