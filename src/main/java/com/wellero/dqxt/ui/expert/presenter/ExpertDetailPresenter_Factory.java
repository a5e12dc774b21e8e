/*
 * Dagger factory that builds an ExpertDetailPresenter from providers of the detail model, the
 * contract view and the chat user model.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.net.model.ExpertDetailModel;
import com.wellero.dqxt.ui.expert.contract.ExpertDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertDetailPresenter_Factory implements Factory<ExpertDetailPresenter> {
  private final Provider<ExpertDetailModel> modelProvider;
  private final Provider<ExpertDetailContract.View> viewProvider;
  private final Provider<ChatUserModel> chatUserModelProvider;

  /**
   * Providers are kept in the order of the constructor's parameters: model first, then view, then
   * chat model, matching ExpertDetailPresenter's constructor.
   */
  public ExpertDetailPresenter_Factory(
          Provider<ExpertDetailModel> modelProvider, 
          Provider<ExpertDetailContract.View> viewProvider, 
          Provider<ChatUserModel> chatUserModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.chatUserModelProvider = chatUserModelProvider;
  }

  @Override
  public ExpertDetailPresenter get() {
    return new ExpertDetailPresenter(modelProvider.get(), viewProvider.get(), chatUserModelProvider.get());
  }

  public static Factory<ExpertDetailPresenter> create(
          Provider<ExpertDetailModel> modelProvider, 
          Provider<ExpertDetailContract.View> viewProvider, 
          Provider<ChatUserModel> chatUserModelProvider) {
    return new ExpertDetailPresenter_Factory(modelProvider, viewProvider, chatUserModelProvider);
  }
}
