/*
 * Dagger factory that exposes MoboleUserHttpModule.provideMobileUserService as a
 * Factory<MobileUserService>, with a null check in get and a static proxy that has no such check.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.MobileUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoboleUserHttpModule_ProvideMobileUserServiceFactory implements Factory<MobileUserService> {
  private final MoboleUserHttpModule module;
  public MoboleUserHttpModule_ProvideMobileUserServiceFactory(MoboleUserHttpModule module) {
    this.module = module;
  }
  @Override
  public MobileUserService get() {
    // Each call goes through the module to Api.getApi again. A null service throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
    module.provideMobileUserService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<MobileUserService> create(MoboleUserHttpModule module) {  
    return new MoboleUserHttpModule_ProvideMobileUserServiceFactory(module);
  }

  /**
   * Passes the module's result through as it is.
   */
  public static MobileUserService proxyProvideMobileUserService(MoboleUserHttpModule instance) {
    return instance.provideMobileUserService();
  }
};
