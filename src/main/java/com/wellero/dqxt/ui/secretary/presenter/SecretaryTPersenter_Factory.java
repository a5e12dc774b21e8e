/*
 * Builds SecretaryTPersenter for Dagger from a SecretaryContract.View provider and a DatumModel
 * provider. Each get() creates a new presenter.
 */
package com.wellero.dqxt.ui.secretary.presenter;

import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SecretaryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * class SecretaryTPersenter_Factory
 */
public final class SecretaryTPersenter_Factory implements Factory<SecretaryTPersenter> {
  private final Provider<SecretaryContract.View> mViewProvider;
  private final Provider<DatumModel> mModelProvider;

  public SecretaryTPersenter_Factory(
      Provider<SecretaryContract.View> mViewProvider, Provider<DatumModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public SecretaryTPersenter get() {
    // Both providers are queried again on every call, and nothing is cached between calls.
    return new SecretaryTPersenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static entry point. It wraps the providers and defers any lookup until get().
   */
  public static Factory<SecretaryTPersenter> create(
      Provider<SecretaryContract.View> mViewProvider, Provider<DatumModel> mModelProvider) {
    return new SecretaryTPersenter_Factory(mViewProvider, mModelProvider);
  }
}
