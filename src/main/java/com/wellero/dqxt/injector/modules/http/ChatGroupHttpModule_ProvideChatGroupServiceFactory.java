/*
 * Wraps ChatGroupHttpModule.provideChatGroupService in a Factory for the component. It also offers
 * a static proxy that calls the same method without the null check that get() applies.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.ChatGroupService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatGroupHttpModule_ProvideChatGroupServiceFactory implements Factory<ChatGroupService> {
  private final ChatGroupHttpModule module;

  public ChatGroupHttpModule_ProvideChatGroupServiceFactory(ChatGroupHttpModule module) {
    this.module = module;
  }

  @Override
  public ChatGroupService get() {
    // The binding is not @Nullable, so a null service is turned into a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideChatGroupService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatGroupService> create(ChatGroupHttpModule module) {
    return new ChatGroupHttpModule_ProvideChatGroupServiceFactory(module);
  }

  /** Proxies {@link ChatGroupHttpModule#provideChatGroupService()}. */
  public static ChatGroupService proxyProvideChatGroupService(ChatGroupHttpModule instance) {
    return instance.provideChatGroupService();
  }
}
