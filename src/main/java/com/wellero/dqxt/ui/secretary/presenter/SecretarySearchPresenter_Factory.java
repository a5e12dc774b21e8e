/*
 * Builds SecretarySearchPresenter for Dagger from providers of the search activity and the
 * DatumModel, creating a new presenter on each get().
 */
package com.wellero.dqxt.ui.secretary.presenter;

import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SecretarySearchActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * class SecretarySearchPresenter_Factory
 */
public final class SecretarySearchPresenter_Factory implements Factory<SecretarySearchPresenter> {
  private final Provider<SecretarySearchActivity> viewProvider;
  private final Provider<DatumModel> datumModelProvider;

  public SecretarySearchPresenter_Factory(
      Provider<SecretarySearchActivity> viewProvider, Provider<DatumModel> datumModelProvider) {
    this.viewProvider = viewProvider;
    this.datumModelProvider = datumModelProvider;
  }

  @Override
  public SecretarySearchPresenter get() {
    // Each get() gives a presenter with its own empty parameter maps and its own Gson instance.
    return new SecretarySearchPresenter(viewProvider.get(), datumModelProvider.get());
  }

  /**
   * Static entry point that keeps the providers unqueried until get().
   */
  public static Factory<SecretarySearchPresenter> create(
      Provider<SecretarySearchActivity> viewProvider, Provider<DatumModel> datumModelProvider) {
    return new SecretarySearchPresenter_Factory(viewProvider, datumModelProvider);
  }
}
