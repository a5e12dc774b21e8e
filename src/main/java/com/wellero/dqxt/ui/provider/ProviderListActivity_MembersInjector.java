/*
 * Supplies a ProviderListActivity with its presenter: injectMembers takes a ProviderListPresenter
 * from the held Provider and hands it to the base activity's injector. create is a static factory
 * that mirrors the constructor.
 */
package com.wellero.dqxt.ui.provider;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.provider.presenter.ProviderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderListActivity_MembersInjector implements MembersInjector<ProviderListActivity> {
  private final Provider<ProviderListPresenter> mPresenterProvider;

  public ProviderListActivity_MembersInjector(Provider<ProviderListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProviderListActivity> create(Provider<ProviderListPresenter> mPresenterProvider) {
    return new ProviderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProviderListActivity instance) {
    // Calls get() once per injection, so instance sharing follows the provider's scope.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
