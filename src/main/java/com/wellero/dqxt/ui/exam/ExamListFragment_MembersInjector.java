/*
 * Gives an ExamListFragment its presenter. Each injectMembers call gets an
 * ExamUnstartListPrensenter from the stored provider and assigns it through
 * MVPBaseFragment_MembersInjector.injectMPresenter. The same presenter type goes to every
 * fragment, whatever status code it was created with.
 */
package com.wellero.dqxt.ui.exam;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.exam.presenter.ExamUnstartListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamListFragment_MembersInjector implements MembersInjector<ExamListFragment> {
  private final Provider<ExamUnstartListPrensenter> mPresenterProvider;

  public ExamListFragment_MembersInjector(Provider<ExamUnstartListPrensenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamListFragment> create(
      Provider<ExamUnstartListPrensenter> mPresenterProvider) {
    return new ExamListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamListFragment instance) {
    // The provider's get runs once per fragment, so all three tabs in ExamActivity go through this
    // path.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
