/*
 * Factory for the ContactDetailActivity binding; it keeps the module it was built with and asks
 * that module for the view on every request.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.message.ContactDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to ContactDetailModule.provideView on each get.
 */
public final class ContactDetailModule_ProvideViewFactory implements Factory<ContactDetailActivity> {
  private final ContactDetailModule module;

  public ContactDetailModule_ProvideViewFactory(ContactDetailModule module) {
    this.module = module;
  }

  /**
   * Rejects a null view with a NullPointerException carrying the message below.
   */
  @Override
  public ContactDetailActivity get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<ContactDetailActivity> create(ContactDetailModule module) {
    return new ContactDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ContactDetailModule#provideView()}. */
  public static ContactDetailActivity proxyProvideView(ContactDetailModule instance) {
    // Unlike get, returns the module's value without checking it.
    return instance.provideView();
  }
}
