/*
 * Dagger factory that builds a new SearchPresenter from three providers each time get is called.
 */
package com.wellero.dqxt.ui.secretary.presenter;

import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.net.model.UserModel;
import com.wellero.dqxt.ui.secretary.SearchActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchActivity> viewProvider;

  private final Provider<DatumModel> datumModelProvider;

  private final Provider<UserModel> userModelProvider;

  public SearchPresenter_Factory(
      Provider<SearchActivity> viewProvider,
      Provider<DatumModel> datumModelProvider,
      Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.datumModelProvider = datumModelProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public SearchPresenter get() {
    // No instance is kept here. Every call asks each provider again, in the constructor's order:
    // view, DatumModel, UserModel.
    return new SearchPresenter(
        viewProvider.get(), datumModelProvider.get(), userModelProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is fetched from them until get runs.
   */
  public static Factory<SearchPresenter> create(
      Provider<SearchActivity> viewProvider,
      Provider<DatumModel> datumModelProvider,
      Provider<UserModel> userModelProvider) {
    return new SearchPresenter_Factory(viewProvider, datumModelProvider, userModelProvider);
  }
}
