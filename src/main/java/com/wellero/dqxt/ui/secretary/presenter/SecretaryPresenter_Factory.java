/*
 * Builds SecretaryPresenter for Dagger from a view provider and a DatumModel provider. Each get()
 * creates a new presenter, and its constructor registers a new listener on the view's page helper.
 */
package com.wellero.dqxt.ui.secretary.presenter;

import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SecrataryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * class SecretaryPresenter_Factory
 */
public final class SecretaryPresenter_Factory implements Factory<SecretaryPresenter> {
  private final Provider<SecrataryContract.View> viewProvider;
  private final Provider<DatumModel> datumModelProvider;

  public SecretaryPresenter_Factory(
      Provider<SecrataryContract.View> viewProvider, Provider<DatumModel> datumModelProvider) {
    this.viewProvider = viewProvider;
    this.datumModelProvider = datumModelProvider;
  }

  @Override
  public SecretaryPresenter get() {
    // Both providers are queried on every call, so the presenter gets whatever view and model they
    // return at that moment.
    return new SecretaryPresenter(viewProvider.get(), datumModelProvider.get());
  }

  /**
   * Static entry point that wraps the providers without calling them.
   */
  public static Factory<SecretaryPresenter> create(
      Provider<SecrataryContract.View> viewProvider, Provider<DatumModel> datumModelProvider) {
    return new SecretaryPresenter_Factory(viewProvider, datumModelProvider);
  }
}
