/*
 * Dagger injector that sets StraightEditActivity's presenter field. It takes a value from the
 * Provider and hands the field write to MVPBaseActivity's injector.
 */
package com.wellero.dqxt.ui.straight;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.straight.presenter.StraightEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StraightEditActivity_MembersInjector implements MembersInjector<StraightEditActivity> {
  private final Provider<StraightEditPresenter> mPresenterProvider;

  public StraightEditActivity_MembersInjector(Provider<StraightEditPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StraightEditActivity> create(Provider<StraightEditPresenter> mPresenterProvider) {  
    return new StraightEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StraightEditActivity instance) {  
    // Calls get() once per injection, so the provider's scoping decides whether the instance is
    // shared.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
