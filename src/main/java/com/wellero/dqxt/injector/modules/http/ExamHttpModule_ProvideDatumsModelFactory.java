/*
 * Adapts ExamHttpModule.provideDatumsModel to Dagger's Factory interface, producing ExamModel.
 * get() resolves ExamsService through a Provider and passes it in, while the static proxy accepts
 * a service from the caller.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.net.service.ExamsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamHttpModule_ProvideDatumsModelFactory implements Factory<ExamModel> {
  private final ExamHttpModule module;

  /**
   * Asked for the service on every get(), so models share a service only if the component scopes
   * that binding.
   */
  private final Provider<ExamsService> examsServiceProvider;

  public ExamHttpModule_ProvideDatumsModelFactory(
      ExamHttpModule module, Provider<ExamsService> examsServiceProvider) {
    this.module = module;
    this.examsServiceProvider = examsServiceProvider;
  }

  @Override
  public ExamModel get() {
    // A null ExamModel raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDatumsModel(examsServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamModel> create(
      ExamHttpModule module, Provider<ExamsService> examsServiceProvider) {
    return new ExamHttpModule_ProvideDatumsModelFactory(module, examsServiceProvider);
  }

  /** Proxies {@link ExamHttpModule#provideDatumsModel(ExamsService)}. */
  public static ExamModel proxyProvideDatumsModel(
      ExamHttpModule instance, ExamsService examsService) {
    return instance.provideDatumsModel(examsService);
  }
}
