/*
 * Sets ChatBaseFragment's package-private mChatGroupModel field. Each injectMembers call gets a
 * value from the Provider and passes it to the static setter.
 */
package com.wellero.dqxt.ui.chat;

import com.wellero.dqxt.net.model.ChatGroupModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatBaseFragment_MembersInjector implements MembersInjector<ChatBaseFragment> {
  private final Provider<ChatGroupModel> mChatGroupModelProvider;

  public ChatBaseFragment_MembersInjector(Provider<ChatGroupModel> mChatGroupModelProvider) {
    this.mChatGroupModelProvider = mChatGroupModelProvider;
  }

  public static MembersInjector<ChatBaseFragment> create(
      Provider<ChatGroupModel> mChatGroupModelProvider) {
    return new ChatBaseFragment_MembersInjector(mChatGroupModelProvider);
  }

  @Override
  public void injectMembers(ChatBaseFragment instance) {
    // A new value is fetched from the provider on every call.
    injectMChatGroupModel(instance, mChatGroupModelProvider.get());
  }

  public static void injectMChatGroupModel(ChatBaseFragment instance, ChatGroupModel mChatGroupModel) {
    instance.mChatGroupModel = mChatGroupModel;
  }
}
