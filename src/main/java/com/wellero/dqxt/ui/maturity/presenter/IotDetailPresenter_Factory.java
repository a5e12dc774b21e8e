/*
 * Builds IotDetailPresenter instances from a fragment provider and a model provider, and creates a
 * new presenter on each get.
 */
package com.wellero.dqxt.ui.maturity.presenter;

import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.fragment.IotDetailFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IotDetailPresenter_Factory implements Factory<IotDetailPresenter> {
  private final Provider<IotDetailFragment> viewProvider;
  private final Provider<MaturityModel> modelProvider;

  public IotDetailPresenter_Factory(Provider<IotDetailFragment> viewProvider,
      Provider<MaturityModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public IotDetailPresenter get() {
    // This construction has no side effects, because the presenter only stores the view and the
    // model.
    return new IotDetailPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<IotDetailPresenter> create(Provider<IotDetailFragment> viewProvider,
      Provider<MaturityModel> modelProvider) {
    // Static entry point that wraps the two providers in a new factory.
    return new IotDetailPresenter_Factory(viewProvider, modelProvider);
  }
}
