/*
 * Fills the presenter of a ProductActivity by taking a ProductPresenter from the stored provider.
 * It hands the field assignment to the shared base-activity injector.
 */
package com.wellero.dqxt.ui.product;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.product.presenter.ProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  private final Provider<ProductPresenter> mPresenterProvider;

  public ProductActivity_MembersInjector(Provider<ProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductActivity> create(
      Provider<ProductPresenter> mPresenterProvider) {
    return new ProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    // Each injectMembers call reads the provider once, and the base injector stores that value in
    // the activity's presenter field.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
