/*
 * Dagger factory that creates a new ExamUnstartListPrensenter on each get() call from the current
 * view and model providers. Building it immediately links the view's page helper and requests page
 * 1. The static create method wraps the same two providers.
 */
package com.wellero.dqxt.ui.exam.presenter;

import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.exam.contract.ExamListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamUnstartListPrensenter_Factory implements Factory<ExamUnstartListPrensenter> {
  private final Provider<ExamListContract.View> viewProvider;
  private final Provider<ExamModel> modelProvider;

  public ExamUnstartListPrensenter_Factory(
      Provider<ExamListContract.View> viewProvider, Provider<ExamModel> modelProvider) {  
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExamUnstartListPrensenter get() {  
    return new ExamUnstartListPrensenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<ExamUnstartListPrensenter> create(
      Provider<ExamListContract.View> viewProvider, Provider<ExamModel> modelProvider) {  
    return new ExamUnstartListPrensenter_Factory(viewProvider, modelProvider);
  }
}
