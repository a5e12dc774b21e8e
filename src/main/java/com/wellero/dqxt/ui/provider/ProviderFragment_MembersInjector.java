/*
 * Supplies a ProviderFragment with its presenter by taking a ProviderFragmentPresenter from the
 * held Provider. It passes the presenter to the base fragment's injector, which sets mPresenter.
 * create is a static factory that does the same as the constructor.
 */
package com.wellero.dqxt.ui.provider;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.provider.presenter.ProviderFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderFragment_MembersInjector implements MembersInjector<ProviderFragment> {
  private final Provider<ProviderFragmentPresenter> mPresenterProvider;

  public ProviderFragment_MembersInjector(Provider<ProviderFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProviderFragment> create(Provider<ProviderFragmentPresenter> mPresenterProvider) {
    return new ProviderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProviderFragment instance) {
    // A fresh get() on each call; sharing depends on the provider's scope.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
