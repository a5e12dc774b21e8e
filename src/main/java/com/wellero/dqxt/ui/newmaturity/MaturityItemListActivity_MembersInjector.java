/*
 * Supplies a MaturityItemListActivity with its presenter. Each injectMembers call takes one
 * MaturityItemListPresenter from the wrapped Provider and hands it to the base activity's
 * injectMPresenter, so the presenter is set on the shared base class.
 */
package com.wellero.dqxt.ui.newmaturity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityItemListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaturityItemListActivity_MembersInjector implements MembersInjector<MaturityItemListActivity> {
  /**
   * Asked once per injectMembers call. The binding's scope decides whether the presenter is new
   * each time.
   */
  private final Provider<MaturityItemListPresenter> mPresenterProvider;

  public MaturityItemListActivity_MembersInjector(
      Provider<MaturityItemListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaturityItemListActivity> create(
      Provider<MaturityItemListPresenter> mPresenterProvider) {
    return new MaturityItemListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaturityItemListActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
