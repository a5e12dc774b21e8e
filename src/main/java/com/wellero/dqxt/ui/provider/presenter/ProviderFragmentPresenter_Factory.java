/*
 * Builds ProviderFragmentPresenter for dependency injection from three providers, model, view and
 * PageListHelper, taking one instance of each on every get() in the constructor's order. Each
 * presenter registers its listener on the helper it receives, so whether helpers are shared
 * depends on how that provider is scoped. create() wraps the three providers in a new factory.
 */
package com.wellero.dqxt.ui.provider.presenter;

import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.provider.contract.ProviderFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFragmentPresenter_Factory implements Factory<ProviderFragmentPresenter> {
  private final Provider<ExpertModel> modelProvider;
  private final Provider<ProviderFragmentContract.View> viewProvider;
  private final Provider<PageListHelper> pageListHelperProvider;

  public ProviderFragmentPresenter_Factory(
      Provider<ExpertModel> modelProvider,
      Provider<ProviderFragmentContract.View> viewProvider,
      Provider<PageListHelper> pageListHelperProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.pageListHelperProvider = pageListHelperProvider;
  }

  @Override
  public ProviderFragmentPresenter get() {
    return new ProviderFragmentPresenter(
        modelProvider.get(), viewProvider.get(), pageListHelperProvider.get());
  }

  public static Factory<ProviderFragmentPresenter> create(
      Provider<ExpertModel> modelProvider,
      Provider<ProviderFragmentContract.View> viewProvider,
      Provider<PageListHelper> pageListHelperProvider) {
    return new ProviderFragmentPresenter_Factory(modelProvider, viewProvider, pageListHelperProvider);
  }
}
