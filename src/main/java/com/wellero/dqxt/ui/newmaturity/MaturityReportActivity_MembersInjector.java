/*
 * Supplies a MaturityReportActivity with its presenter. Each injectMembers call takes one
 * MaturityReportPresenter from the wrapped Provider and hands it to the base activity's
 * injectMPresenter, so the field lives on the base class.
 */
package com.wellero.dqxt.ui.newmaturity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaturityReportActivity_MembersInjector implements MembersInjector<MaturityReportActivity> {
  /**
   * Asked once per injectMembers call. The binding's scope decides whether the instance is shared.
   */
  private final Provider<MaturityReportPresenter> mPresenterProvider;

  public MaturityReportActivity_MembersInjector(
      Provider<MaturityReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaturityReportActivity> create(
      Provider<MaturityReportPresenter> mPresenterProvider) {
    return new MaturityReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaturityReportActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
