/*
 * Adapts ChatUserHttpModule.provideChatUserModel to Dagger's Factory interface. get() resolves the
 * chat-user service through a Provider and passes it to the module, while the static proxy accepts
 * a service the caller already holds.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.net.service.ChatUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatUserHttpModule_ProvideChatUserModelFactory implements Factory<ChatUserModel> {
  private final ChatUserHttpModule module;

  /**
   * Queried on every get(), so the scope the component gives the service decides whether models
   * share one service.
   */
  private final Provider<ChatUserService> chatUserServiceProvider;

  public ChatUserHttpModule_ProvideChatUserModelFactory(
      ChatUserHttpModule module, Provider<ChatUserService> chatUserServiceProvider) {
    this.module = module;
    this.chatUserServiceProvider = chatUserServiceProvider;
  }

  @Override
  public ChatUserModel get() {
    // A null model from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideChatUserModel(chatUserServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatUserModel> create(
      ChatUserHttpModule module, Provider<ChatUserService> chatUserServiceProvider) {
    return new ChatUserHttpModule_ProvideChatUserModelFactory(module, chatUserServiceProvider);
  }

  /** Proxies {@link ChatUserHttpModule#provideChatUserModel(ChatUserService)}. */
  public static ChatUserModel proxyProvideChatUserModel(
      ChatUserHttpModule instance, ChatUserService chatUserService) {
    return instance.provideChatUserModel(chatUserService);
  }
}
