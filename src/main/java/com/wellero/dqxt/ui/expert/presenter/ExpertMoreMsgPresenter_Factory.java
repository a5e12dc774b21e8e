/*
 * Dagger Factory that builds an ExpertMoreMsgPresenter each time get() is called, taking the model
 * and the view from their providers at that moment.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.wellero.dqxt.net.model.ExpertDetailModel;
import com.wellero.dqxt.ui.expert.contract.ExpertMoreMsgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertMoreMsgPresenter_Factory implements Factory<ExpertMoreMsgPresenter> {
  private final Provider<ExpertDetailModel> modelProvider;
  private final Provider<ExpertMoreMsgContract.View> viewProvider;

  public ExpertMoreMsgPresenter_Factory(Provider<ExpertDetailModel> modelProvider, Provider<ExpertMoreMsgContract.View> viewProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ExpertMoreMsgPresenter get() {  
    // Provider order matches the presenter constructor, model first and view second; nothing is
    // cached, so each call yields a separate presenter.
    return new ExpertMoreMsgPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers in a new factory.
   */
  public static Factory<ExpertMoreMsgPresenter> create(Provider<ExpertDetailModel> modelProvider, Provider<ExpertMoreMsgContract.View> viewProvider) {  
    return new ExpertMoreMsgPresenter_Factory(modelProvider, viewProvider);
  }
}
