/*
 * Supplies an OAContactFragment with its presenter. create wraps a Provider, and injectMembers
 * asks it for an instance on each call and hands that instance to the base fragment's injector,
 * which stores it on the fragment.
 */
package com.wellero.dqxt.ui.oa.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.oa.presenter.OAContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OAContactFragment_MembersInjector implements MembersInjector<OAContactFragment> {
  private final Provider<OAContactPresenter> mPresenterProvider;

  public OAContactFragment_MembersInjector(Provider<OAContactPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OAContactFragment> create(
      Provider<OAContactPresenter> mPresenterProvider) {
    return new OAContactFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OAContactFragment instance) {
    MVPBaseFragment_MembersInjector.<OAContactPresenter>injectMPresenter(
        instance, mPresenterProvider.get());
  }
}
