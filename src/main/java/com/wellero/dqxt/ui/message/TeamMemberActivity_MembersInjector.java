/*
 * Dagger members injector for TeamMemberActivity. injectMembers pulls a presenter from the
 * provider on each call and sets it on the inherited mPresenter through the base activity's
 * injector.
 */
package com.wellero.dqxt.ui.message;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.message.presenter.TeamMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamMemberActivity_MembersInjector
    implements MembersInjector<TeamMemberActivity> {
  private final Provider<TeamMemberPresenter> mPresenterProvider;

  public TeamMemberActivity_MembersInjector(Provider<TeamMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamMemberActivity> create(
      Provider<TeamMemberPresenter> mPresenterProvider) {
    return new TeamMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamMemberActivity instance) {
    // Delegates because the presenter field is declared on MVPBaseActivity, not on this activity.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
