/*
 * Injects an activity's presenter by taking a ContractPresenter from the provider and passing it
 * to MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.ui.oa.module.contract;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractActivity_MembersInjector implements MembersInjector<ContractActivity> {
  private final Provider<ContractPresenter> mPresenterProvider;

  public ContractActivity_MembersInjector(Provider<ContractPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractActivity> create(
      Provider<ContractPresenter> mPresenterProvider) {
    return new ContractActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractActivity instance) {
    // Calls get() once per injection, so the provider decides whether activities share a
    // presenter.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
