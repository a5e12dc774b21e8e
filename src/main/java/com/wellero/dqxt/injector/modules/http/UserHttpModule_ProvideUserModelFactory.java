/*
 * Factory for UserModel that holds the module and a UserService provider. get obtains a service,
 * passes it to provideUserModel and rejects null, so each call returns a newly built UserModel.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.UserModel;
import com.wellero.dqxt.net.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserHttpModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final UserHttpModule module;
  private final Provider<UserService> userServiceProvider;

  public UserHttpModule_ProvideUserModelFactory(
      UserHttpModule module, Provider<UserService> userServiceProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserModel get() {
    // Preconditions.checkNotNull throws NullPointerException with the message below if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideUserModel(userServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserModel> create(
      UserHttpModule module, Provider<UserService> userServiceProvider) {
    return new UserHttpModule_ProvideUserModelFactory(module, userServiceProvider);
  }

  /** Proxies {@link UserHttpModule#provideUserModel(UserService)}. */
  public static UserModel proxyProvideUserModel(
      UserHttpModule instance, UserService userService) {
    // Makes the same call as get, minus the null check.
    return instance.provideUserModel(userService);
  }
}
