/*
 * Supplies an InvoiceActivity with its presenter. create wraps a Provider, and injectMembers takes
 * an InvoicePresenter from it on each call and passes it to
 * MVPBaseActivity_MembersInjector.injectMPresenter, which sets mPresenter. Because get is called
 * per injection, whether presenters are shared depends on the provider's scope.
 */
package com.wellero.dqxt.ui.uplan;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.uplan.Contract.InvoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceActivity_MembersInjector implements MembersInjector<InvoiceActivity> {
  private final Provider<InvoicePresenter> mPresenterProvider;

  public InvoiceActivity_MembersInjector(Provider<InvoicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceActivity> create(
      Provider<InvoicePresenter> mPresenterProvider) {
    return new InvoiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
