/*
 * Dagger factory that builds a new ExamDetailPresenter on every get() call. It takes the view and
 * the model from the providers at that moment, not when the factory is constructed. The static
 * create method wraps the two providers the same way as the constructor does.
 */
package com.wellero.dqxt.ui.exam.presenter;

import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.exam.contract.ExamDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamDetailPresenter_Factory implements Factory<ExamDetailPresenter> {
  private final Provider<ExamDetailContract.View> viewProvider;
  private final Provider<ExamModel> modelProvider;

  public ExamDetailPresenter_Factory(
      Provider<ExamDetailContract.View> viewProvider, Provider<ExamModel> modelProvider) {  
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExamDetailPresenter get() {  
    return new ExamDetailPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<ExamDetailPresenter> create(
      Provider<ExamDetailContract.View> viewProvider, Provider<ExamModel> modelProvider) {  
    return new ExamDetailPresenter_Factory(viewProvider, modelProvider);
  }
}
