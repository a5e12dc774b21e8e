/*
 * Dagger members injector for RobotMsgListActivity. On each injectMembers call, it asks the
 * provider for a RobotListPresenter and passes it, with the activity, to
 * MVPBaseActivity_MembersInjector.injectMPresenter. The static create method wraps a provider into
 * a new injector.
 */
package com.wellero.dqxt.ui.message;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.message.presenter.RobotListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RobotMsgListActivity_MembersInjector
    implements MembersInjector<RobotMsgListActivity> {
  private final Provider<RobotListPresenter> mPresenterProvider;

  public RobotMsgListActivity_MembersInjector(Provider<RobotListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RobotMsgListActivity> create(
      Provider<RobotListPresenter> mPresenterProvider) {
    return new RobotMsgListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RobotMsgListActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
