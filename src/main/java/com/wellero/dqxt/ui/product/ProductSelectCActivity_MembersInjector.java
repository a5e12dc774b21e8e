/*
 * Sets the presenter of a ProductSelectCActivity by reading a ProductSelectCPresenter from the
 * stored provider. The field assignment goes through the shared base-activity injector.
 */
package com.wellero.dqxt.ui.product;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.product.presenter.ProductSelectCPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSelectCActivity_MembersInjector implements MembersInjector<ProductSelectCActivity> {
  private final Provider<ProductSelectCPresenter> mPresenterProvider;

  public ProductSelectCActivity_MembersInjector(
      Provider<ProductSelectCPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductSelectCActivity> create(
      Provider<ProductSelectCPresenter> mPresenterProvider) {
    return new ProductSelectCActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductSelectCActivity instance) {
    // The provider is read once per injected instance, and the base injector writes the value into
    // the activity's presenter field.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
