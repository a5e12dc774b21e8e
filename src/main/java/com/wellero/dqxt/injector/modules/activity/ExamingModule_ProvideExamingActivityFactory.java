/*
 * Dagger Factory that obtains the ExamingContract.View by calling provideExamingActivity() on the
 * module it wraps each time get() runs.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.exam.contract.ExamingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamingModule_ProvideExamingActivityFactory implements Factory<ExamingContract.View> {
  private final ExamingModule module;

  public ExamingModule_ProvideExamingActivityFactory(ExamingModule module) {
    this.module = module;
  }

  @Override
  public ExamingContract.View get() {
    // If the module returns null, this throws a NullPointerException with the message below rather
    // than let null reach an injected field.
    return Preconditions.checkNotNull(module.provideExamingActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamingContract.View> create(ExamingModule module) {
    return new ExamingModule_ProvideExamingActivityFactory(module);
  }
}
