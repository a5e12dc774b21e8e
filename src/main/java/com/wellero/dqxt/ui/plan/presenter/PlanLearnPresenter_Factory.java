/*
 * Factory that builds a PlanLearnPresenter from a view provider and a PlanctModel provider. Each
 * get call constructs a new presenter, which starts loading tasks at once; create is a static
 * wrapper around the constructor.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.contract.PlanLearnContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanLearnPresenter_Factory
    implements Factory<PlanLearnPresenter> {
  private final Provider<PlanLearnContract.View> viewProvider;

  private final Provider<PlanctModel> modelProvider;

  public PlanLearnPresenter_Factory(
      Provider<PlanLearnContract.View> viewProvider, Provider<PlanctModel> modelProvider) {

    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanLearnPresenter get() {
    // Each presenter made here triggers its own task request.
    return new PlanLearnPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<PlanLearnPresenter> create(
      Provider<PlanLearnContract.View> viewProvider,
      Provider<PlanctModel> modelProvider) {
    return new PlanLearnPresenter_Factory(viewProvider, modelProvider);
  }
}
