/*
 * Factory that builds a PlanPresenter from a view provider and a PlanctModel provider. Each get
 * call constructs a new presenter, which hooks into the view's page helper and loads page 1;
 * create wraps the constructor.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.contract.PlanContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanPresenter_Factory
    implements Factory<PlanPresenter> {
  private final Provider<PlanContract.View> viewProvider;

  private final Provider<PlanctModel> modelProvider;

  public PlanPresenter_Factory(
      Provider<PlanContract.View> viewProvider, Provider<PlanctModel> modelProvider) {

    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanPresenter get() {
    // Every get call registers another listener on the view's helper.
    return new PlanPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<PlanPresenter> create(
      Provider<PlanContract.View> viewProvider,
      Provider<PlanctModel> modelProvider) {
    return new PlanPresenter_Factory(viewProvider, modelProvider);
  }
}
