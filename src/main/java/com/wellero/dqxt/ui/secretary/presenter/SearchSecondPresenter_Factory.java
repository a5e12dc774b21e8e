/*
 * Dagger factory producing SearchSecondPresenter instances from three providers.
 */
package com.wellero.dqxt.ui.secretary.presenter;

import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.net.model.UserModel;
import com.wellero.dqxt.ui.secretary.SearchSecondActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSecondPresenter_Factory implements Factory<SearchSecondPresenter> {
  /**
   * Held for the factory's lifetime; each provider is asked for a fresh value on every get.
   */
  private final Provider<SearchSecondActivity> viewProvider;

  private final Provider<DatumModel> datumModelProvider;

  private final Provider<UserModel> userModelProvider;

  public SearchSecondPresenter_Factory(
      Provider<SearchSecondActivity> viewProvider,
      Provider<DatumModel> datumModelProvider,
      Provider<UserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.datumModelProvider = datumModelProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public SearchSecondPresenter get() {
    // Builds a new presenter per call. It pulls the view, DatumModel and UserModel providers in
    // that order to match the constructor.
    return new SearchSecondPresenter(
        viewProvider.get(), datumModelProvider.get(), userModelProvider.get());
  }

  /**
   * Only wraps the providers; nothing is built until get.
   */
  public static Factory<SearchSecondPresenter> create(
      Provider<SearchSecondActivity> viewProvider,
      Provider<DatumModel> datumModelProvider,
      Provider<UserModel> userModelProvider) {
    return new SearchSecondPresenter_Factory(viewProvider, datumModelProvider, userModelProvider);
  }
}
