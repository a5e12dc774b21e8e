/*
 * Supplies ProductSearchPresenter instances to Dagger. Each get call reads a ProductSearchActivity
 * and a ProductModel from the two stored providers and builds a new presenter from them.
 */
package com.wellero.dqxt.ui.product.presenter;

import com.wellero.dqxt.net.model.ProductModel;
import com.wellero.dqxt.ui.product.ProductSearchActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchPresenter_Factory implements Factory<ProductSearchPresenter> {
  private final Provider<ProductSearchActivity> mViewProvider;

  private final Provider<ProductModel> mModelProvider;

  public ProductSearchPresenter_Factory(Provider<ProductSearchActivity> mViewProvider,
      Provider<ProductModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public ProductSearchPresenter get() {
    // The view is read before the model, matching the constructor's order of arguments.
    return new ProductSearchPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static creator that returns a new factory holding the two providers.
   */
  public static Factory<ProductSearchPresenter> create(Provider<ProductSearchActivity> mViewProvider,
      Provider<ProductModel> mModelProvider) {
    return new ProductSearchPresenter_Factory(mViewProvider, mModelProvider);
  }
}
