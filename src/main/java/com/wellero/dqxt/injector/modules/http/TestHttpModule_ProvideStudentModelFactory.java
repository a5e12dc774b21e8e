/*
 * Factory for TestModel that stores the module and a TestService provider held in
 * studentServiceProvider. Each get draws a service, passes it to provideStudentModel and checks
 * the result for null.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.TestModel;
import com.wellero.dqxt.net.service.TestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestHttpModule_ProvideStudentModelFactory implements Factory<TestModel> {
  private final TestHttpModule module;
  private final Provider<TestService> studentServiceProvider;

  public TestHttpModule_ProvideStudentModelFactory(
      TestHttpModule module, Provider<TestService> studentServiceProvider) {
    this.module = module;
    this.studentServiceProvider = studentServiceProvider;
  }

  @Override
  public TestModel get() {
    // A new TestModel is created per call; a null from the module raises NullPointerException with
    // the message given here.
    return Preconditions.checkNotNull(
        module.provideStudentModel(studentServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestModel> create(
      TestHttpModule module, Provider<TestService> studentServiceProvider) {
    return new TestHttpModule_ProvideStudentModelFactory(module, studentServiceProvider);
  }

  /** Proxies {@link TestHttpModule#provideStudentModel(TestService)}. */
  public static TestModel proxyProvideStudentModel(
      TestHttpModule instance, TestService studentService) {
    // Static route to provideStudentModel, without the null check that get applies.
    return instance.provideStudentModel(studentService);
  }
}
