/*
 * Delegates requests for CreateChatGroupActivity to CreateChatGroupModule.provideView; get
 * enforces non-null, the proxy does not, and no result is cached.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.message.CreateChatGroupActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to CreateChatGroupModule.provideView on each get.
 */
public final class CreateChatGroupModule_ProvideViewFactory implements Factory<CreateChatGroupActivity> {
  private final CreateChatGroupModule module;

  public CreateChatGroupModule_ProvideViewFactory(CreateChatGroupModule module) {
    this.module = module;
  }

  /**
   * Returns the module's view after Preconditions.checkNotNull, which throws NullPointerException
   * with the message below when the view is null.
   */
  @Override
  public CreateChatGroupActivity get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateChatGroupActivity> create(CreateChatGroupModule module) {
    return new CreateChatGroupModule_ProvideViewFactory(module);
  }

  /** Proxies {@link CreateChatGroupModule#provideView()}. */
  public static CreateChatGroupActivity proxyProvideView(CreateChatGroupModule instance) {
    // Plain pass-through; a null is returned as is.
    return instance.provideView();
  }
}
