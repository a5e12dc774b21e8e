/*
 * Adapts ChatGroupHttpModule.provideChatGroupModel to Dagger's Factory interface. get() pulls a
 * chat-group service from the injected Provider and hands it to the module, and the static proxy
 * does the same with a service the caller supplies.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.net.service.ChatGroupService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatGroupHttpModule_ProvideChatGroupModelFactory implements Factory<ChatGroupModel> {
  private final ChatGroupHttpModule module;

  /**
   * Typed for ChatGroupService; it supplies the argument to provideChatGroupModel on each get().
   */
  private final Provider<ChatGroupService> chatUserServiceProvider;

  public ChatGroupHttpModule_ProvideChatGroupModelFactory(
      ChatGroupHttpModule module, Provider<ChatGroupService> chatUserServiceProvider) {
    this.module = module;
    this.chatUserServiceProvider = chatUserServiceProvider;
  }

  @Override
  public ChatGroupModel get() {
    // The service is resolved first, then the module builds the model; a null model raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChatGroupModel(chatUserServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatGroupModel> create(
      ChatGroupHttpModule module, Provider<ChatGroupService> chatUserServiceProvider) {
    return new ChatGroupHttpModule_ProvideChatGroupModelFactory(module, chatUserServiceProvider);
  }

  /** Proxies {@link ChatGroupHttpModule#provideChatGroupModel(ChatGroupService)}. */
  public static ChatGroupModel proxyProvideChatGroupModel(
      ChatGroupHttpModule instance, ChatGroupService chatUserService) {
    return instance.provideChatGroupModel(chatUserService);
  }
}
