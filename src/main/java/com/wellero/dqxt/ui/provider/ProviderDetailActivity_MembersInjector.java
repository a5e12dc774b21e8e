/*
 * Supplies a ProviderDetailActivity with its presenter: each injectMembers call takes a
 * ProviderDetailPresenter from the held Provider and passes it to the base activity's presenter
 * injector. create is a static factory that does the same as the constructor.
 */
package com.wellero.dqxt.ui.provider;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.provider.presenter.ProviderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderDetailActivity_MembersInjector implements MembersInjector<ProviderDetailActivity> {
  private final Provider<ProviderDetailPresenter> mPresenterProvider;

  public ProviderDetailActivity_MembersInjector(Provider<ProviderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProviderDetailActivity> create(Provider<ProviderDetailPresenter> mPresenterProvider) {
    return new ProviderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProviderDetailActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter depends on
    // the provider's scope.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
