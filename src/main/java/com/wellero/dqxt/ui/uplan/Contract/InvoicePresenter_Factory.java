/*
 * Dagger factory for InvoicePresenter: get() takes the current view and model from its providers
 * and calls the injected constructor, so every call returns a new presenter, with no work beyond
 * assigning the two fields.
 */
package com.wellero.dqxt.ui.uplan.Contract;

import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.uplan.InvoiceActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicePresenter_Factory implements Factory<InvoicePresenter> {
  private final Provider<InvoiceActivity> viewProvider;

  private final Provider<PlanctModel> modelProvider;

  public InvoicePresenter_Factory(
      Provider<InvoiceActivity> viewProvider, Provider<PlanctModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoicePresenter get() {
    return new InvoicePresenter(viewProvider.get(), modelProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory.
   */
  public static Factory<InvoicePresenter> create(
      Provider<InvoiceActivity> viewProvider, Provider<PlanctModel> modelProvider) {
    return new InvoicePresenter_Factory(viewProvider, modelProvider);
  }
}
