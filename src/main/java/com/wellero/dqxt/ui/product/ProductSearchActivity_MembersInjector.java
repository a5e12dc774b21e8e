/*
 * Injects a ProductSearchPresenter into a ProductSearchActivity. It reads the presenter from its
 * provider and delegates the field assignment to the shared base-activity injector.
 */
package com.wellero.dqxt.ui.product;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.product.presenter.ProductSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSearchActivity_MembersInjector implements MembersInjector<ProductSearchActivity> {
  private final Provider<ProductSearchPresenter> mPresenterProvider;

  public ProductSearchActivity_MembersInjector(Provider<ProductSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductSearchActivity> create(
      Provider<ProductSearchPresenter> mPresenterProvider) {
    return new ProductSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductSearchActivity instance) {
    // The provider is read once per call, and the base injector writes the result into the
    // activity's presenter field.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
