/*
 * Factory for TestService. get delegates to the module's provideStudentService, which returns a
 * TestService from Api.getApi, and throws NullPointerException when that is null.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.TestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestHttpModule_ProvideStudentServiceFactory implements Factory<TestService> {
  private final TestHttpModule module;

  public TestHttpModule_ProvideStudentServiceFactory(TestHttpModule module) {
    this.module = module;
  }

  @Override
  public TestService get() {
    return Preconditions.checkNotNull(
        module.provideStudentService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestService> create(TestHttpModule module) {
    return new TestHttpModule_ProvideStudentServiceFactory(module);
  }

  /** Proxies {@link TestHttpModule#provideStudentService()}. */
  public static TestService proxyProvideStudentService(TestHttpModule instance) {
    // Returns the module's result directly, skipping the check made in get.
    return instance.provideStudentService();
  }
}
