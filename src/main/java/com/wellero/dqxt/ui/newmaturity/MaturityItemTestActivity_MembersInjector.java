/*
 * Supplies a MaturityItemTestActivity with its presenter. Each injectMembers call pulls one
 * MaturityItemTestPresenter from the wrapped Provider and passes it to the base activity's
 * injectMPresenter, which holds the field.
 */
package com.wellero.dqxt.ui.newmaturity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityItemTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaturityItemTestActivity_MembersInjector implements MembersInjector<MaturityItemTestActivity> {
  /**
   * Queried on every injectMembers call. Whether the same presenter comes back depends on the
   * binding's scope.
   */
  private final Provider<MaturityItemTestPresenter> mPresenterProvider;

  public MaturityItemTestActivity_MembersInjector(
      Provider<MaturityItemTestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaturityItemTestActivity> create(
      Provider<MaturityItemTestPresenter> mPresenterProvider) {
    return new MaturityItemTestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaturityItemTestActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
