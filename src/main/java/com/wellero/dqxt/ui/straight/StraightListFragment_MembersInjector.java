/*
 * Dagger injector that sets StraightListFragment's presenter field. It takes a value from the
 * Provider and hands the field write to MVPBaseFragment's injector.
 */
package com.wellero.dqxt.ui.straight;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.straight.presenter.StraightListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StraightListFragment_MembersInjector implements MembersInjector<StraightListFragment> {
  private final Provider<StraightListPresenter> mPresenterProvider;

  public StraightListFragment_MembersInjector(Provider<StraightListPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StraightListFragment> create(Provider<StraightListPresenter> mPresenterProvider) {  
    return new StraightListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StraightListFragment instance) {  
    // Calls get() once per injection, so the provider's scoping decides whether the instance is
    // shared.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
