/*
 * Supplies a MaturitySelectPersonActivity with its presenter. Each injectMembers call pulls one
 * MaturitySelectPersonPresenter from the wrapped Provider and hands it to the base activity's
 * injectMPresenter, so the presenter is stored on the shared base class.
 */
package com.wellero.dqxt.ui.newmaturity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturitySelectPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaturitySelectPersonActivity_MembersInjector implements MembersInjector<MaturitySelectPersonActivity> {
  /**
   * Asked once per injectMembers call. The binding's scope decides whether the result is shared or
   * fresh.
   */
  private final Provider<MaturitySelectPersonPresenter> mPresenterProvider;

  public MaturitySelectPersonActivity_MembersInjector(
      Provider<MaturitySelectPersonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaturitySelectPersonActivity> create(
      Provider<MaturitySelectPersonPresenter> mPresenterProvider) {
    return new MaturitySelectPersonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaturitySelectPersonActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
