/*
 * Builds HomePresenter instances for Dagger from two providers, one for the fragment and one for
 * the model, and create wraps them in a new factory. Because the presenter's constructor starts
 * loading, every get call starts a refresh.
 */
package com.wellero.dqxt.ui.home.presenter;

import com.wellero.dqxt.ui.home.HomeFragment;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeFragment> viewProvider;

  private final Provider<HomeNewsModel> modelProvider;

  public HomePresenter_Factory(
      Provider<HomeFragment> viewProvider, Provider<HomeNewsModel> modelProvider) {

    this.viewProvider = viewProvider;

    this.modelProvider = modelProvider;
  }

  @Override
  public HomePresenter get() {
    // No caching: each call takes fresh values from both providers and constructs a new presenter.
    return new HomePresenter(
        viewProvider.get(), modelProvider.get());
  }

  public static Factory<HomePresenter> create(
      Provider<HomeFragment> viewProvider, Provider<HomeNewsModel> modelProvider) {

    return new HomePresenter_Factory(viewProvider, modelProvider);
  }
}
