/*
 * Supplies the fragment's presenter through Dagger's MembersInjector contract. The presenter comes
 * from a Provider held by the injector. The Provider's get() runs on every injection, so the
 * Provider's scope decides whether fragments share one instance.
 */
package com.wellero.dqxt.ui.maturity.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.maturity.presenter.IotDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IotDetailFragment_MembersInjector implements MembersInjector<IotDetailFragment> {
  private final Provider<IotDetailPresenter> mPresenterProvider;

  public IotDetailFragment_MembersInjector(Provider<IotDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IotDetailFragment> create(Provider<IotDetailPresenter> mPresenterProvider) {
    return new IotDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IotDetailFragment instance) {
    // The presenter field belongs to MVPBaseFragment, so the base class's injector method does the
    // assignment.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
