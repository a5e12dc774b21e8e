/*
 * Dagger members injector for CourseNewActivity. It holds a CourseNewPresenter provider, and on
 * each injection it takes a presenter from that provider and passes it to
 * MVPBaseActivity_MembersInjector.injectMPresenter to set on the given activity.
 */
package com.wellero.dqxt.ui.cw;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseNewActivity_MembersInjector implements MembersInjector<CourseNewActivity> {
  private final Provider<CourseNewPresenter> mPresenterProvider;

  public CourseNewActivity_MembersInjector(Provider<CourseNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseNewActivity> create(
      Provider<CourseNewPresenter> mPresenterProvider) {
    return new CourseNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseNewActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
