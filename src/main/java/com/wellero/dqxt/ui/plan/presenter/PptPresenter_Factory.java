/*
 * Builds a PptPresenter for Dagger by reading a PptFragment and a PlanctModel from the two stored
 * providers. The presenter is created anew on every get call, whether or not the providers hand
 * back shared instances.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.PptFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PptPresenter_Factory implements Factory<PptPresenter> {
  private final Provider<PptFragment> viewProvider;

  private final Provider<PlanctModel> modelProvider;

  public PptPresenter_Factory(
      Provider<PptFragment> viewProvider, Provider<PlanctModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PptPresenter get() {
    // Providers are read in constructor-argument order: view first, then model.
    return new PptPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<PptPresenter> create(
      Provider<PptFragment> viewProvider, Provider<PlanctModel> modelProvider) {
    return new PptPresenter_Factory(viewProvider, modelProvider);
  }
}
