/*
 * Wraps InvoiceDetailModule.provideview as a Dagger Factory, so the graph calls get() to obtain
 * the activity the module holds.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.plan.InvoiceDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceDetailModule_ProvideviewFactory implements Factory<InvoiceDetailActivity> {
  private final InvoiceDetailModule module;

  public InvoiceDetailModule_ProvideviewFactory(InvoiceDetailModule module) {
    this.module = module;
  }

  @Override
  public InvoiceDetailActivity get() {  
    // If the module's view is null, Preconditions.checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideview(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a new factory over the given module.
   */
  public static Factory<InvoiceDetailActivity> create(InvoiceDetailModule module) {   
    return new InvoiceDetailModule_ProvideviewFactory(module);
  }
}
