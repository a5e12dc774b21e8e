/*
 * Turns ContactModule.provideView into a Dagger Factory for ContactFragment. The module set in the
 * constructor is the only state, and each get reads provideView afresh.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.message.ContactFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to ContactModule.provideView on each get.
 */
public final class ContactModule_ProvideViewFactory implements Factory<ContactFragment> {
  private final ContactModule module;

  public ContactModule_ProvideViewFactory(ContactModule module) {
    this.module = module;
  }

  @Override
  public ContactFragment get() {
    // A null result stops here with a NullPointerException and this message; the proxy method
    // below returns provideView's result without such a check.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactFragment> create(ContactModule module) {
    return new ContactModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ContactModule#provideView()}. */
  public static ContactFragment proxyProvideView(ContactModule instance) {
    return instance.provideView();
  }
}
