/*
 * Supplies a MaturityReportListActivity with its presenter. Each injectMembers call takes one
 * MaturityReportListPresenter from the wrapped Provider and passes it to the base activity's
 * injectMPresenter, which owns the presenter field.
 */
package com.wellero.dqxt.ui.newmaturity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityReportListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaturityReportListActivity_MembersInjector implements MembersInjector<MaturityReportListActivity> {
  /**
   * Called once per injectMembers. Whether a new presenter results depends on the binding's scope.
   */
  private final Provider<MaturityReportListPresenter> mPresenterProvider;

  public MaturityReportListActivity_MembersInjector(
      Provider<MaturityReportListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaturityReportListActivity> create(
      Provider<MaturityReportListPresenter> mPresenterProvider) {
    return new MaturityReportListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaturityReportListActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
