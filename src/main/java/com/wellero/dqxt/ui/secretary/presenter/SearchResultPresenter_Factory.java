/*
 * Dagger factory that builds a new SearchResultPresenter from a view provider and a DatumModel
 * provider each time get is called.
 */
package com.wellero.dqxt.ui.secretary.presenter;

import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SearchResultActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final Provider<SearchResultActivity> viewProvider;

  private final Provider<DatumModel> datumModelProvider;

  public SearchResultPresenter_Factory(
      Provider<SearchResultActivity> viewProvider, Provider<DatumModel> datumModelProvider) {
    this.viewProvider = viewProvider;
    this.datumModelProvider = datumModelProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // No instance is kept. Each call asks both providers again and runs the constructor, which
    // also puts the view's list into the refreshing state.
    return new SearchResultPresenter(viewProvider.get(), datumModelProvider.get());
  }

  public static Factory<SearchResultPresenter> create(
      Provider<SearchResultActivity> viewProvider, Provider<DatumModel> datumModelProvider) {
    // Only stores the providers; nothing is created until get.
    return new SearchResultPresenter_Factory(viewProvider, datumModelProvider);
  }
}
