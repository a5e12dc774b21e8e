/*
 * Builds SecretarySearchSecondPresenter for Dagger from a provider of the second search activity
 * and a provider of the DatumModel. Each get() queries both providers and returns a new presenter
 * with its own empty parameter map.
 */
package com.wellero.dqxt.ui.secretary.presenter;

import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SecretarySearchSecondActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * class SecretarySearchSecondPresenter_Factory
 */
public final class SecretarySearchSecondPresenter_Factory
    implements Factory<SecretarySearchSecondPresenter> {
  private final Provider<SecretarySearchSecondActivity> viewProvider;
  private final Provider<DatumModel> datumModelProvider;

  public SecretarySearchSecondPresenter_Factory(
      Provider<SecretarySearchSecondActivity> viewProvider, Provider<DatumModel> datumModelProvider) {
    this.viewProvider = viewProvider;
    this.datumModelProvider = datumModelProvider;
  }

  @Override
  public SecretarySearchSecondPresenter get() {
    // Holds no presenter between calls, so each get() returns a separate presenter instance.
    return new SecretarySearchSecondPresenter(viewProvider.get(), datumModelProvider.get());
  }

  /**
   * Static entry point. It only stores the providers, so neither the activity nor the model is
   * requested until get().
   */
  public static Factory<SecretarySearchSecondPresenter> create(
      Provider<SecretarySearchSecondActivity> viewProvider,
      Provider<DatumModel> datumModelProvider) {
    return new SecretarySearchSecondPresenter_Factory(viewProvider, datumModelProvider);
  }
}
