/*
 * Supplies a MaturityTestResultActivity with its presenter. Each injectMembers call takes one
 * MaturityTestResultPresenter from the wrapped Provider and passes it to the base activity's
 * injectMPresenter, which stores it on the base class.
 */
package com.wellero.dqxt.ui.newmaturity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityTestResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaturityTestResultActivity_MembersInjector implements MembersInjector<MaturityTestResultActivity> {
  /**
   * Queried once per injectMembers call. The binding's scope decides whether the presenter is new
   * each time.
   */
  private final Provider<MaturityTestResultPresenter> mPresenterProvider;

  public MaturityTestResultActivity_MembersInjector(
      Provider<MaturityTestResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaturityTestResultActivity> create(
      Provider<MaturityTestResultPresenter> mPresenterProvider) {
    return new MaturityTestResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaturityTestResultActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
