/*
 * Supplies StraightActivity with its presenter. create wraps a Provider, and each call to
 * injectMembers asks that Provider for a presenter and passes it to the base activity's injector,
 * which sets mPresenter. injectMembers has to run before anything on the activity reads
 * mPresenter.
 */
package com.wellero.dqxt.ui.straight;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.straight.presenter.StraightPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StraightActivity_MembersInjector implements MembersInjector<StraightActivity> {
  private final Provider<StraightPresenter> mPresenterProvider;

  public StraightActivity_MembersInjector(Provider<StraightPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StraightActivity> create(
      Provider<StraightPresenter> mPresenterProvider) {
    return new StraightActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StraightActivity instance) {
    // A presenter is fetched from the Provider on every call, so injecting twice may set a
    // different instance.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
