/*
 * Builds SecretaryOpenPresenter for Dagger from two providers, the activity and the ddid. Each
 * get() creates a new presenter, so the constructor's preview request is sent again on every call.
 */
package com.wellero.dqxt.ui.secretary.presenter;

import com.wellero.dqxt.ui.secretary.SecretaryOpenActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * class SecretaryOpenPresenter_Factory
 */
public final class SecretaryOpenPresenter_Factory implements Factory<SecretaryOpenPresenter> {
  private final Provider<SecretaryOpenActivity> viewProvider;
  private final Provider<Integer> ddidProvider;

  public SecretaryOpenPresenter_Factory(
      Provider<SecretaryOpenActivity> viewProvider, Provider<Integer> ddidProvider) {
    this.viewProvider = viewProvider;
    this.ddidProvider = ddidProvider;
  }

  @Override
  public SecretaryOpenPresenter get() {
    // The Integer from ddidProvider is unboxed here, so the provider must not return null.
    return new SecretaryOpenPresenter(viewProvider.get(), ddidProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without calling either one.
   */
  public static Factory<SecretaryOpenPresenter> create(
      Provider<SecretaryOpenActivity> viewProvider, Provider<Integer> ddidProvider) {
    return new SecretaryOpenPresenter_Factory(viewProvider, ddidProvider);
  }
}
