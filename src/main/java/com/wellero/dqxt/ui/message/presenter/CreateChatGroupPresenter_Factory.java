/*
 * Dagger factory that builds a CreateChatGroupPresenter from three providers. On each get() it
 * reads the view, user model and group model afresh. The presenter's constructor starts loading
 * contacts, so every get() also starts that request.
 */
package com.wellero.dqxt.ui.message.presenter;

import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.CreateChatGroupActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateChatGroupPresenter_Factory implements Factory<CreateChatGroupPresenter> {
  private final Provider<CreateChatGroupActivity> viewProvider;
  private final Provider<ChatUserModel> chatUserModelProvider;
  private final Provider<ChatGroupModel> chatGroupModelProvider;

  public CreateChatGroupPresenter_Factory(
      Provider<CreateChatGroupActivity> viewProvider,
      Provider<ChatUserModel> chatUserModelProvider,
      Provider<ChatGroupModel> chatGroupModelProvider) {
    this.viewProvider = viewProvider;
    this.chatUserModelProvider = chatUserModelProvider;
    this.chatGroupModelProvider = chatGroupModelProvider;
  }

  @Override
  public CreateChatGroupPresenter get() {
    // Arguments follow the constructor's order: view, user model, then group model.
    return new CreateChatGroupPresenter(
        viewProvider.get(), chatUserModelProvider.get(), chatGroupModelProvider.get());
  }

  /**
   * Static entry point for wiring. It only wraps the providers and calls none of them until get().
   */
  public static Factory<CreateChatGroupPresenter> create(
      Provider<CreateChatGroupActivity> viewProvider,
      Provider<ChatUserModel> chatUserModelProvider,
      Provider<ChatGroupModel> chatGroupModelProvider) {
    return new CreateChatGroupPresenter_Factory(viewProvider, chatUserModelProvider, chatGroupModelProvider);
  }
}
