/*
 * Factory for UserService with no inputs. get calls provideUserService, which asks Api.getApi for
 * the service under ApiType.DOMAIN, and throws NullPointerException if it receives null.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserHttpModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final UserHttpModule module;

  public UserHttpModule_ProvideUserServiceFactory(UserHttpModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return Preconditions.checkNotNull(
        module.provideUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(UserHttpModule module) {
    return new UserHttpModule_ProvideUserServiceFactory(module);
  }

  /** Proxies {@link UserHttpModule#provideUserService()}. */
  public static UserService proxyProvideUserService(UserHttpModule instance) {
    // Returns what the module gives, without the null check.
    return instance.provideUserService();
  }
}
