/*
 * Dagger factory that returns a new ExamListPresenter for each get() call, using the view and
 * model the providers give at that time. Building the presenter immediately registers it with the
 * view's page helper and loads page 1. The static create method wraps the same providers.
 */
package com.wellero.dqxt.ui.exam.presenter;

import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.exam.contract.ExamListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamListPresenter_Factory implements Factory<ExamListPresenter> {
  private final Provider<ExamListContract.View> viewProvider;
  private final Provider<ExamModel> modelProvider;

  public ExamListPresenter_Factory(
      Provider<ExamListContract.View> viewProvider, Provider<ExamModel> modelProvider) {  
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExamListPresenter get() {  
    return new ExamListPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<ExamListPresenter> create(
      Provider<ExamListContract.View> viewProvider, Provider<ExamModel> modelProvider) {  
    return new ExamListPresenter_Factory(viewProvider, modelProvider);
  }
}
