/*
 * Dagger members injector for ExpertMoreMsgActivity. Each injectMembers call takes one
 * ExpertMoreMsgPresenter from the held provider and passes it to the base-activity injector, which
 * sets the activity's presenter field. create is a static factory around the constructor.
 */
package com.wellero.dqxt.ui.expert;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.expert.presenter.ExpertMoreMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertMoreMsgActivity_MembersInjector
    implements MembersInjector<ExpertMoreMsgActivity> {
  private final Provider<ExpertMoreMsgPresenter> mPresenterProvider;

  public ExpertMoreMsgActivity_MembersInjector(
      Provider<ExpertMoreMsgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpertMoreMsgActivity> create(
      Provider<ExpertMoreMsgPresenter> mPresenterProvider) {
    return new ExpertMoreMsgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertMoreMsgActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
