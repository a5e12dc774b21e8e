/*
 * Supplies a MaturitySelectResultActivity with its presenter. Each injectMembers call takes one
 * MaturitySelectResultPresenter from the wrapped Provider and passes it to the base activity's
 * injectMPresenter, which holds the presenter field.
 */
package com.wellero.dqxt.ui.newmaturity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturitySelectResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaturitySelectResultActivity_MembersInjector implements MembersInjector<MaturitySelectResultActivity> {
  /**
   * Queried on each injectMembers call. Whether it returns the same presenter depends on the
   * binding's scope.
   */
  private final Provider<MaturitySelectResultPresenter> mPresenterProvider;

  public MaturitySelectResultActivity_MembersInjector(
      Provider<MaturitySelectResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaturitySelectResultActivity> create(
      Provider<MaturitySelectResultPresenter> mPresenterProvider) {
    return new MaturitySelectResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaturitySelectResultActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
