/*
 * Wraps ExamHttpModule.provideDatumsService in a Factory producing ExamsService. It also has a
 * static proxy that calls the module method without the null check.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.ExamsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamHttpModule_ProvideDatumsServiceFactory implements Factory<ExamsService> {
  private final ExamHttpModule module;

  public ExamHttpModule_ProvideDatumsServiceFactory(ExamHttpModule module) {
    this.module = module;
  }

  @Override
  public ExamsService get() {
    // The binding is not @Nullable, so a null service becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideDatumsService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamsService> create(ExamHttpModule module) {
    return new ExamHttpModule_ProvideDatumsServiceFactory(module);
  }

  /** Proxies {@link ExamHttpModule#provideDatumsService()}. */
  public static ExamsService proxyProvideDatumsService(ExamHttpModule instance) {
    return instance.provideDatumsService();
  }
}
