/*
 * Fills the presenter of a ValveFragment from a Provider by delegating to the base fragment's
 * injector. The Provider's get is called afresh for each injected fragment.
 */
package com.wellero.dqxt.ui.maturity.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.maturity.presenter.ValvePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValveFragment_MembersInjector implements MembersInjector<ValveFragment> {
  private final Provider<ValvePresenter> mPresenterProvider;

  public ValveFragment_MembersInjector(Provider<ValvePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ValveFragment> create(Provider<ValvePresenter> mPresenterProvider) {
    return new ValveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ValveFragment instance) {
    // Each injection asks the provider for a presenter. Here that builds a new ValvePresenter,
    // which starts a data request as soon as it exists.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
