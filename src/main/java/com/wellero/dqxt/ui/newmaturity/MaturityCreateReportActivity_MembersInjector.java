/*
 * Supplies a MaturityCreateReportActivity with its presenter. create wraps a Provider, and each
 * injectMembers call takes one MaturityCreateReportPresenter from it and passes it to the base
 * activity's injectMPresenter, which holds the presenter field.
 */
package com.wellero.dqxt.ui.newmaturity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityCreateReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaturityCreateReportActivity_MembersInjector implements MembersInjector<MaturityCreateReportActivity> {
  /**
   * Queried once per injectMembers call. Whether it returns a fresh or shared presenter depends on
   * how the binding is scoped.
   */
  private final Provider<MaturityCreateReportPresenter> mPresenterProvider;

  public MaturityCreateReportActivity_MembersInjector(
      Provider<MaturityCreateReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaturityCreateReportActivity> create(
      Provider<MaturityCreateReportPresenter> mPresenterProvider) {
    return new MaturityCreateReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaturityCreateReportActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
