/*
 * Factory that builds a PlanDetailFragPresenter from a fragment provider and a PlanctModel
 * provider. get constructs a new presenter on each call from fresh provider lookups, and the
 * static create only wraps the constructor.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.fragment.PlanDetailFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanDetailFragPresenter_Factory
    implements Factory<PlanDetailFragPresenter> {
  private final Provider<PlanDetailFragment> viewProvider;

  private final Provider<PlanctModel> modelProvider;

  public PlanDetailFragPresenter_Factory(
      Provider<PlanDetailFragment> viewProvider, Provider<PlanctModel> modelProvider) {

    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanDetailFragPresenter get() {
    // The providers, not this class, decide whether the fragment or model is shared between
    // presenters.
    return new PlanDetailFragPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<PlanDetailFragPresenter> create(
      Provider<PlanDetailFragment> viewProvider, Provider<PlanctModel> modelProvider) {
    return new PlanDetailFragPresenter_Factory(viewProvider, modelProvider);
  }
}
