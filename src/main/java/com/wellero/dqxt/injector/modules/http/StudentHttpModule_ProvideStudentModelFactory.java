/*
 * Factory for StudentModel that keeps the module and a StudentService provider. On each get it
 * asks the provider for a service, hands it to provideStudentModel and rejects a null result, so
 * the service is resolved before the model is built.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.net.service.StudentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentHttpModule_ProvideStudentModelFactory implements Factory<StudentModel> {
  private final StudentHttpModule module;
  private final Provider<StudentService> studentServiceProvider;

  public StudentHttpModule_ProvideStudentModelFactory(
      StudentHttpModule module, Provider<StudentService> studentServiceProvider) {
    this.module = module;
    this.studentServiceProvider = studentServiceProvider;
  }

  @Override
  public StudentModel get() {
    // provideStudentModel returns a new object per call, so every get yields a distinct
    // StudentModel; Preconditions throws NullPointerException with this message on null.
    return Preconditions.checkNotNull(
        module.provideStudentModel(studentServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudentModel> create(
      StudentHttpModule module, Provider<StudentService> studentServiceProvider) {
    return new StudentHttpModule_ProvideStudentModelFactory(module, studentServiceProvider);
  }

  /** Proxies {@link StudentHttpModule#provideStudentModel(StudentService)}. */
  public static StudentModel proxyProvideStudentModel(
      StudentHttpModule instance, StudentService studentService) {
    // Skips the null check done in get, so callers receive exactly what the module returns.
    return instance.provideStudentModel(studentService);
  }
}
