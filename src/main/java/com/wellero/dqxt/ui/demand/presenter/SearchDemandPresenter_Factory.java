/*
 * Builds a SearchDemandPresenter for injection from two providers, one for the
 * SearchDemandActivity view and one for the DemandModel. The constructor and create only store the
 * providers; the presenter itself is built in get.
 */
package com.wellero.dqxt.ui.demand.presenter;

import com.wellero.dqxt.net.model.DemandModel;
import com.wellero.dqxt.ui.demand.SearchDemandActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDemandPresenter_Factory implements Factory<SearchDemandPresenter> {
  private final Provider<SearchDemandActivity> mViewProvider;

  private final Provider<DemandModel> mModelProvider;

  public SearchDemandPresenter_Factory(
      Provider<SearchDemandActivity> mViewProvider,
      Provider<DemandModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public SearchDemandPresenter get() {
    // Each call constructs a new presenter, asking both providers at that moment, the view
    // provider first and then the model provider.
    return new SearchDemandPresenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<SearchDemandPresenter> create(
      Provider<SearchDemandActivity> mViewProvider,
      Provider<DemandModel> mModelProvider) {
    return new SearchDemandPresenter_Factory(mViewProvider, mModelProvider);
  }
}
