/*
 * Dagger members injector for TrainGroupMemberActivity: injectMembers takes a
 * TrainGroupMemberPresenter from its provider and passes it to the base activity's injector, which
 * stores it in mPresenter. Every getMemberList call in the activity goes through that presenter,
 * so injection has to happen before onResume loads a page.
 */
package com.wellero.dqxt.ui.train;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.train.presenter.TrainGroupMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainGroupMemberActivity_MembersInjector implements MembersInjector<TrainGroupMemberActivity> {
  private final Provider<TrainGroupMemberPresenter> mPresenterProvider;

  public TrainGroupMemberActivity_MembersInjector(Provider<TrainGroupMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrainGroupMemberActivity> create(Provider<TrainGroupMemberPresenter> mPresenterProvider) {
    return new TrainGroupMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrainGroupMemberActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
