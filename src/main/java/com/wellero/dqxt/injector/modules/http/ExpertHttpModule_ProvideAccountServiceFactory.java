/*
 * Dagger factory that exposes ExpertHttpModule.provideAccountService as a Factory<ExpertService>,
 * with a null check in get and a static proxy that calls the module method directly.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.ExpertService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertHttpModule_ProvideAccountServiceFactory implements Factory<ExpertService> {
  private final ExpertHttpModule module;
  public ExpertHttpModule_ProvideAccountServiceFactory(ExpertHttpModule module) {
    this.module = module;
  }
  @Override
  public ExpertService get() {
    // Delegates to the module on every call without caching. A null service throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
    module.provideAccountService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<ExpertService> create(ExpertHttpModule module) {  
    return new ExpertHttpModule_ProvideAccountServiceFactory(module);
  }

  /**
   * Unlike get, this passes the module's result through without the null check.
   */
  public static ExpertService proxyProvideAccountService(ExpertHttpModule instance) {
    return instance.provideAccountService();
  }
};
