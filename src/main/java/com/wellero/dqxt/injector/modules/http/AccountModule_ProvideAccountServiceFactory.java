/*
 * Adapts AccountModule.provideAccountService to Dagger's Factory interface, so a component can
 * request the account service through get(), while the static proxy calls the same method
 * directly.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  private final AccountModule module;

  public AccountModule_ProvideAccountServiceFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public AccountService get() {
    // The binding is not @Nullable, so a null from the module method becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAccountService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountService> create(AccountModule module) {
    return new AccountModule_ProvideAccountServiceFactory(module);
  }

  /** Proxies {@link AccountModule#provideAccountService()}. */
  public static AccountService proxyProvideAccountService(AccountModule instance) {
    return instance.provideAccountService();
  }
}
