/*
 * Factory for StudentService with no dependencies. get calls the module's provideStudentService,
 * which fetches the service from Api.getApi, and throws NullPointerException if that comes back
 * null.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.StudentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentHttpModule_ProvideStudentServiceFactory implements Factory<StudentService> {
  private final StudentHttpModule module;

  public StudentHttpModule_ProvideStudentServiceFactory(StudentHttpModule module) {
    this.module = module;
  }

  @Override
  public StudentService get() {
    return Preconditions.checkNotNull(
        module.provideStudentService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudentService> create(StudentHttpModule module) {
    return new StudentHttpModule_ProvideStudentServiceFactory(module);
  }

  /** Proxies {@link StudentHttpModule#provideStudentService()}. */
  public static StudentService proxyProvideStudentService(StudentHttpModule instance) {
    // Unlike get, this static path returns the module's result without the null check.
    return instance.provideStudentService();
  }
}
