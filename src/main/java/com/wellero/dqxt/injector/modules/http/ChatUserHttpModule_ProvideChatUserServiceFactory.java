/*
 * Wraps ChatUserHttpModule.provideChatUserService in a Factory so the component can request the
 * chat-user service. It adds a static proxy that calls the module method without the null check.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.ChatUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatUserHttpModule_ProvideChatUserServiceFactory implements Factory<ChatUserService> {
  private final ChatUserHttpModule module;

  public ChatUserHttpModule_ProvideChatUserServiceFactory(ChatUserHttpModule module) {
    this.module = module;
  }

  @Override
  public ChatUserService get() {
    // Each get() calls the module again; a null return raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideChatUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatUserService> create(ChatUserHttpModule module) {
    return new ChatUserHttpModule_ProvideChatUserServiceFactory(module);
  }

  /** Proxies {@link ChatUserHttpModule#provideChatUserService()}. */
  public static ChatUserService proxyProvideChatUserService(ChatUserHttpModule instance) {
    return instance.provideChatUserService();
  }
}
