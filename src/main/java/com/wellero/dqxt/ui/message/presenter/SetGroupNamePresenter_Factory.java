/*
 * Builds SetGroupNamePresenter objects for Dagger from two providers. Each get() asks for a new
 * SetGroupNameActivity and a new ChatGroupModel value, then constructs a new presenter from them.
 */
package com.wellero.dqxt.ui.message.presenter;

import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.ui.message.SetGroupNameActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetGroupNamePresenter_Factory implements Factory<SetGroupNamePresenter> {
  private final Provider<SetGroupNameActivity> viewProvider;

  private final Provider<ChatGroupModel> chatGroupModelProvider;

  public SetGroupNamePresenter_Factory(
      Provider<SetGroupNameActivity> viewProvider,
      Provider<ChatGroupModel> chatGroupModelProvider) {
    this.viewProvider = viewProvider;
    this.chatGroupModelProvider = chatGroupModelProvider;
  }

  @Override
  public SetGroupNamePresenter get() {
    // The arguments follow the presenter constructor order: the view first, then the group model.
    return new SetGroupNamePresenter(viewProvider.get(), chatGroupModelProvider.get());
  }

  /**
   * This static helper wraps the same two providers and returns the factory as its Factory
   * interface.
   */
  public static Factory<SetGroupNamePresenter> create(
      Provider<SetGroupNameActivity> viewProvider,
      Provider<ChatGroupModel> chatGroupModelProvider) {
    return new SetGroupNamePresenter_Factory(viewProvider, chatGroupModelProvider);
  }
}
