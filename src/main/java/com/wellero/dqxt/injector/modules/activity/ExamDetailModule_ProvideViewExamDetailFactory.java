/*
 * Dagger Factory that obtains the ExamDetailContract.View by calling provideViewExamDetail() on
 * the module it wraps each time get() runs.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.exam.contract.ExamDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamDetailModule_ProvideViewExamDetailFactory implements Factory<ExamDetailContract.View> {
  private final ExamDetailModule module;

  public ExamDetailModule_ProvideViewExamDetailFactory(ExamDetailModule module) {
    this.module = module;
  }

  @Override
  public ExamDetailContract.View get() {
    // If the module returns null, this throws a NullPointerException with the message below rather
    // than let null reach an injected field.
    return Preconditions.checkNotNull(module.provideViewExamDetail(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamDetailContract.View> create(ExamDetailModule module) {
    return new ExamDetailModule_ProvideViewExamDetailFactory(module);
  }
}
