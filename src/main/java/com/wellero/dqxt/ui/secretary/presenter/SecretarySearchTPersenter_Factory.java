/*
 * Builds SecretarySearchTPersenter for Dagger. Each get() queries a SecretarySearchTContract.View
 * provider and a ProductModel provider and passes both to a new presenter.
 */
package com.wellero.dqxt.ui.secretary.presenter;

import com.wellero.dqxt.net.model.ProductModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * class SecretarySearchTPersenter_Factory
 */
public final class SecretarySearchTPersenter_Factory implements Factory<SecretarySearchTPersenter> {
  private final Provider<SecretarySearchTContract.View> mViewProvider;
  private final Provider<ProductModel> mModelProvider;

  public SecretarySearchTPersenter_Factory(
      Provider<SecretarySearchTContract.View> mViewProvider,
      Provider<ProductModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public SecretarySearchTPersenter get() {
    // Neither value is cached, so each call gets whatever the providers supply at that moment.
    return new SecretarySearchTPersenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static entry point that only stores the two providers for later get() calls.
   */
  public static Factory<SecretarySearchTPersenter> create(
      Provider<SecretarySearchTContract.View> mViewProvider,
      Provider<ProductModel> mModelProvider) {
    return new SecretarySearchTPersenter_Factory(mViewProvider, mModelProvider);
  }
}
