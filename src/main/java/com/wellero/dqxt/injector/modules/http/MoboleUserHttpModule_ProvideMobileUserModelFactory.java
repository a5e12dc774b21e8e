/*
 * Dagger factory that produces a MobileUserModel. Its get resolves a MobileUserService from the
 * provider, passes it to MoboleUserHttpModule.provideMobileUserModel and rejects a null result.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.MobileUserModel;
import com.wellero.dqxt.net.service.MobileUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoboleUserHttpModule_ProvideMobileUserModelFactory implements Factory<MobileUserModel> {
  private final MoboleUserHttpModule module;
  /**
   * Held unresolved, so the service is requested in get, once for each model built, rather than
   * when the factory is made.
   */
  private final Provider<MobileUserService> mobileUserServiceProvider;
  public MoboleUserHttpModule_ProvideMobileUserModelFactory(MoboleUserHttpModule module, Provider<MobileUserService> mobileUserServiceProvider) {
    this.module = module;
    this.mobileUserServiceProvider = mobileUserServiceProvider;
  }
  @Override
  public MobileUserModel get() {
    // Each get returns a distinct model because the module method uses new. A null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
    module.provideMobileUserModel(mobileUserServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<MobileUserModel> create(MoboleUserHttpModule module, Provider<MobileUserService> mobileUserServiceProvider) {  
    return new MoboleUserHttpModule_ProvideMobileUserModelFactory(module, mobileUserServiceProvider);
  }

  /**
   * Direct call with a supplied service, with no null check.
   */
  public static MobileUserModel proxyProvideMobileUserModel(MoboleUserHttpModule instance, MobileUserService mobileUserService) {
    return instance.provideMobileUserModel(mobileUserService);
  }
};
