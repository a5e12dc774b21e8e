/*
 * Dagger factory that wraps MaturityHttpModule.provideMaturityService as a
 * Factory<MaturityService>. It checks for null in get and also offers a static proxy with no such
 * check.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.MaturityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaturityHttpModule_ProvideMaturityServiceFactory implements Factory<MaturityService> {
  private final MaturityHttpModule module;
  public MaturityHttpModule_ProvideMaturityServiceFactory(MaturityHttpModule module) {
    this.module = module;
  }
  @Override
  public MaturityService get() {
    // Each call reaches the module, and so Api.getApi, again. A null service throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
    module.provideMaturityService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<MaturityService> create(MaturityHttpModule module) {  
    return new MaturityHttpModule_ProvideMaturityServiceFactory(module);
  }

  /**
   * Returns whatever the module gives, null included.
   */
  public static MaturityService proxyProvideMaturityService(MaturityHttpModule instance) {
    return instance.provideMaturityService();
  }
};
