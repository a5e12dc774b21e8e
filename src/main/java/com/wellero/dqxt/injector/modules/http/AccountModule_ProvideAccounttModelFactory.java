/*
 * Adapts AccountModule.provideAccounttModel to Dagger's Factory interface, and resolves the
 * account service through a Provider at each get() rather than holding one service instance.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.AccountModel;
import com.wellero.dqxt.net.service.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccounttModelFactory implements Factory<AccountModel> {
  private final AccountModule module;

  /**
   * Supplies the service argument. Whether it returns the same service each time depends on how
   * the component scopes that binding.
   */
  private final Provider<AccountService> accountServiceProvider;

  public AccountModule_ProvideAccounttModelFactory(
      AccountModule module, Provider<AccountService> accountServiceProvider) {
    this.module = module;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public AccountModel get() {
    // The service is fetched before the module method runs, and a null model triggers a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAccounttModel(accountServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountModel> create(
      AccountModule module, Provider<AccountService> accountServiceProvider) {
    return new AccountModule_ProvideAccounttModelFactory(module, accountServiceProvider);
  }

  /** Proxies {@link AccountModule#provideAccounttModel(AccountService)}. */
  public static AccountModel proxyProvideAccounttModel(
      AccountModule instance, AccountService accountService) {
    return instance.provideAccounttModel(accountService);
  }
}
