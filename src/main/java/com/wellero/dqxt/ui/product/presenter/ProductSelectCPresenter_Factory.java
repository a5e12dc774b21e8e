/*
 * Builds ProductSelectCPresenter instances for Dagger from a ProductSelectCActivity provider and a
 * ProductModel provider. Every get call creates a new presenter from fresh reads of both
 * providers.
 */
package com.wellero.dqxt.ui.product.presenter;

import com.wellero.dqxt.net.model.ProductModel;
import com.wellero.dqxt.ui.product.ProductSelectCActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSelectCPresenter_Factory implements Factory<ProductSelectCPresenter> {
  private final Provider<ProductSelectCActivity> mViewProvider;

  private final Provider<ProductModel> mModelProvider;

  public ProductSelectCPresenter_Factory(Provider<ProductSelectCActivity> mViewProvider,
      Provider<ProductModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public ProductSelectCPresenter get() {
    // Provider reads happen in view-then-model order, as the presenter constructor takes them.
    return new ProductSelectCPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static creator that wraps the two providers in a new factory, returned as the Factory
   * interface.
   */
  public static Factory<ProductSelectCPresenter> create(
      Provider<ProductSelectCActivity> mViewProvider, Provider<ProductModel> mModelProvider) {
    return new ProductSelectCPresenter_Factory(mViewProvider, mModelProvider);
  }
}
