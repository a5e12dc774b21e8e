/*
 * Gives a ProductSelectActivity its ProductSelectPresenter. The presenter is read from the stored
 * provider and set through the base-activity injector.
 */
package com.wellero.dqxt.ui.product;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.product.presenter.ProductSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSelectActivity_MembersInjector implements MembersInjector<ProductSelectActivity> {
  private final Provider<ProductSelectPresenter> mPresenterProvider;

  public ProductSelectActivity_MembersInjector(Provider<ProductSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductSelectActivity> create(
      Provider<ProductSelectPresenter> mPresenterProvider) {
    return new ProductSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductSelectActivity instance) {
    // Each injection reads the provider once and passes the result to the base injector, which
    // assigns the presenter field.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
