/*
 * Creates ProductPresenter instances for Dagger. Each get call reads a ProductActivity and a
 * ProductModel from the stored providers and passes them to a new presenter.
 */
package com.wellero.dqxt.ui.product.presenter;

import com.wellero.dqxt.net.model.ProductModel;
import com.wellero.dqxt.ui.product.ProductActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  private final Provider<ProductActivity> mViewProvider;

  private final Provider<ProductModel> mModelProvider;

  public ProductPresenter_Factory(Provider<ProductActivity> mViewProvider,
      Provider<ProductModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public ProductPresenter get() {
    // Arguments are passed in view-then-model order, as the presenter constructor expects.
    return new ProductPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static creator that wraps both providers in a new factory.
   */
  public static Factory<ProductPresenter> create(Provider<ProductActivity> mViewProvider,
      Provider<ProductModel> mModelProvider) {
    return new ProductPresenter_Factory(mViewProvider, mModelProvider);
  }
}
