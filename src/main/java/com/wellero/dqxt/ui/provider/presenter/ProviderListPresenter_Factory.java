package com.wellero.dqxt.ui.provider.presenter;

import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.provider.contract.ProviderListActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ProviderListPresenter for dependency injection from a model provider, a list view
 * provider and a PageListHelper provider, pulling one of each on every get(). The presenter's
 * constructor registers with the helper and requests page 1, so each get() starts a new first-page
 * request. create() wraps the three providers in a new factory.
 */
public final class ProviderListPresenter_Factory implements Factory<ProviderListPresenter> {
  private final Provider<ExpertModel> modelProvider;
  private final Provider<ProviderListActivityContract.View> viewProvider;
  private final Provider<PageListHelper> pageListHelperProvider;

  public ProviderListPresenter_Factory(
      Provider<ExpertModel> modelProvider,
      Provider<ProviderListActivityContract.View> viewProvider,
      Provider<PageListHelper> pageListHelperProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.pageListHelperProvider = pageListHelperProvider;
  }

  @Override
  public ProviderListPresenter get() {
    return new ProviderListPresenter(
        modelProvider.get(), viewProvider.get(), pageListHelperProvider.get());
  }

  public static Factory<ProviderListPresenter> create(
      Provider<ExpertModel> modelProvider,
      Provider<ProviderListActivityContract.View> viewProvider,
      Provider<PageListHelper> pageListHelperProvider) {
    return new ProviderListPresenter_Factory(modelProvider, viewProvider, pageListHelperProvider);
  }
}
