/*
 * Builds ProductListPresenter instances for Dagger from a ProductListActivity provider and a
 * ProductModel provider. A new presenter is made on every get call, using fresh reads of both
 * providers.
 */
package com.wellero.dqxt.ui.product.presenter;

import com.wellero.dqxt.net.model.ProductModel;
import com.wellero.dqxt.ui.product.ProductListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListPresenter_Factory implements Factory<ProductListPresenter> {
  private final Provider<ProductListActivity> mViewProvider;

  private final Provider<ProductModel> mModelProvider;

  public ProductListPresenter_Factory(
      Provider<ProductListActivity> mViewProvider, Provider<ProductModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public ProductListPresenter get() {
    // The view provider is read first, then the model provider, matching the constructor's
    // parameter order.
    return new ProductListPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Returns a new factory that wraps both providers, typed as the Factory interface.
   */
  public static Factory<ProductListPresenter> create(
      Provider<ProductListActivity> mViewProvider, Provider<ProductModel> mModelProvider) {
    return new ProductListPresenter_Factory(mViewProvider, mModelProvider);
  }
}
