/*
 * Dagger members injector for SetGroupNameActivity. Each injectMembers call takes whatever
 * presenter the provider yields at that moment and hands it to the base activity's injector, which
 * sets mPresenter.
 */
package com.wellero.dqxt.ui.message;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.message.presenter.SetGroupNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetGroupNameActivity_MembersInjector
    implements MembersInjector<SetGroupNameActivity> {
  private final Provider<SetGroupNamePresenter> mPresenterProvider;

  public SetGroupNameActivity_MembersInjector(Provider<SetGroupNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetGroupNameActivity> create(
      Provider<SetGroupNamePresenter> mPresenterProvider) {
    return new SetGroupNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetGroupNameActivity instance) {
    // The presenter field belongs to MVPBaseActivity, so injection goes through that class's
    // static helper.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
