/*
 * Creates ProductSelectPresenter instances for Dagger by reading a ProductSelectActivity and a
 * ProductModel from the stored providers. Each get call produces a new presenter.
 */
package com.wellero.dqxt.ui.product.presenter;

import com.wellero.dqxt.net.model.ProductModel;
import com.wellero.dqxt.ui.product.ProductSelectActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSelectPresenter_Factory implements Factory<ProductSelectPresenter> {
  private final Provider<ProductSelectActivity> mViewProvider;

  private final Provider<ProductModel> mModelProvider;

  public ProductSelectPresenter_Factory(Provider<ProductSelectActivity> mViewProvider,
      Provider<ProductModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public ProductSelectPresenter get() {
    // The view is read first and the model second, following the constructor's parameter order.
    return new ProductSelectPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static creator that returns a new factory for the given pair of providers.
   */
  public static Factory<ProductSelectPresenter> create(
      Provider<ProductSelectActivity> mViewProvider, Provider<ProductModel> mModelProvider) {
    return new ProductSelectPresenter_Factory(mViewProvider, mModelProvider);
  }
}
