/*
 * Builds ValvePresenter instances from a fragment provider and a model provider. A new presenter
 * is created on each get call.
 */
package com.wellero.dqxt.ui.maturity.presenter;

import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.fragment.ValveFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValvePresenter_Factory implements Factory<ValvePresenter> {
  private final Provider<ValveFragment> viewProvider;
  private final Provider<MaturityModel> modelProvider;

  public ValvePresenter_Factory(Provider<ValveFragment> viewProvider,
      Provider<MaturityModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ValvePresenter get() {
    // Each presenter built here immediately requests range data for its fragment.
    return new ValvePresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<ValvePresenter> create(Provider<ValveFragment> viewProvider,
      Provider<MaturityModel> modelProvider) {
    // Static entry point that wraps the two providers in a new factory.
    return new ValvePresenter_Factory(viewProvider, modelProvider);
  }
}
