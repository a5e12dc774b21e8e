/*
 * Dagger factory that creates a fresh ExamEndPresenter on each get() call. The view and model are
 * taken from the providers at that moment, and the new presenter's constructor starts the history
 * request immediately. The static create method wraps the same two providers.
 */
package com.wellero.dqxt.ui.exam.presenter;

import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.exam.contract.ExamEndContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamEndPresenter_Factory implements Factory<ExamEndPresenter> {
  private final Provider<ExamEndContract.View> viewProvider;
  private final Provider<ExamModel> modelProvider;

  public ExamEndPresenter_Factory(
      Provider<ExamEndContract.View> viewProvider, Provider<ExamModel> modelProvider) {  
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExamEndPresenter get() {  
    return new ExamEndPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<ExamEndPresenter> create(
      Provider<ExamEndContract.View> viewProvider, Provider<ExamModel> modelProvider) {  
    return new ExamEndPresenter_Factory(viewProvider, modelProvider);
  }
}
