/*
 * Dagger factory that builds an InvoiceDetailPresenter by taking an activity and a PlanctModel
 * from its two providers on each get call.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.InvoiceDetailActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDetailPresenter_Factory implements Factory<InvoiceDetailPresenter> {
  private final Provider<InvoiceDetailActivity> viewProvider;
  private final Provider<PlanctModel> modelProvider;

  public InvoiceDetailPresenter_Factory(
      Provider<InvoiceDetailActivity> viewProvider, Provider<PlanctModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceDetailPresenter get() {
    // Nothing is cached here, so each get returns a new presenter, and the providers decide
    // whether its arguments are shared.
    return new InvoiceDetailPresenter(viewProvider.get(), modelProvider.get());
  }

  /**
   * create only wraps the providers, and no presenter is built until get is called.
   */
  public static Factory<InvoiceDetailPresenter> create(
      Provider<InvoiceDetailActivity> viewProvider, Provider<PlanctModel> modelProvider) {
    return new InvoiceDetailPresenter_Factory(viewProvider, modelProvider);
  }
}
