/*
 * Factory supplying ConversationPresenter by delegating to
 * ConversationModule.provideSearchContactPresenter on every get call; create wraps a given module
 * instance.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.message.presenter.ConversationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationModule_ProvideSearchContactPresenterFactory implements Factory<ConversationPresenter> {
  private final ConversationModule module;

  public ConversationModule_ProvideSearchContactPresenterFactory(ConversationModule module) {  
    this.module = module;
  }

  @Override
  public ConversationPresenter get() {  
    // Each get constructs a new presenter, so reuse within a fragment depends on the caller
    // caching it. A null result makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSearchContactPresenter(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<ConversationPresenter> create(ConversationModule module) {
    return new ConversationModule_ProvideSearchContactPresenterFactory(module);
  }
}
