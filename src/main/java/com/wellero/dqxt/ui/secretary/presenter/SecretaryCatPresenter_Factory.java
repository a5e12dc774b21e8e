/*
 * Dagger factory that builds a new SecretaryCatPresenter from a view provider and a DatumModel
 * provider.
 */
package com.wellero.dqxt.ui.secretary.presenter;

import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SecretaryCatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecretaryCatPresenter_Factory implements Factory<SecretaryCatPresenter> {
  private final Provider<SecretaryCatActivity> viewProvider;

  private final Provider<DatumModel> datumModelProvider;

  public SecretaryCatPresenter_Factory(
      Provider<SecretaryCatActivity> viewProvider, Provider<DatumModel> datumModelProvider) {
    this.viewProvider = viewProvider;
    this.datumModelProvider = datumModelProvider;
  }

  @Override
  public SecretaryCatPresenter get() {
    // Each call asks both providers again and constructs a fresh presenter; no instance is cached.
    return new SecretaryCatPresenter(viewProvider.get(), datumModelProvider.get());
  }

  public static Factory<SecretaryCatPresenter> create(
      Provider<SecretaryCatActivity> viewProvider, Provider<DatumModel> datumModelProvider) {
    // Only stores the providers; nothing is created until get.
    return new SecretaryCatPresenter_Factory(viewProvider, datumModelProvider);
  }
}
