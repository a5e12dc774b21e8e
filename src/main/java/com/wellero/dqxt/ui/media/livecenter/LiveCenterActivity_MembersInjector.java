/*
 * Supplies a LiveCenterActivity with its presenter. Each injectMembers call asks the provider
 * given to the constructor, or to create, for a LiveCenterPresenter and passes it to the
 * MVPBaseActivity injector, which sets the activity's presenter field.
 */
package com.wellero.dqxt.ui.media.livecenter;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.media.presenter.LiveCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCenterActivity_MembersInjector
    implements MembersInjector<LiveCenterActivity> {
  private final Provider<LiveCenterPresenter> mPresenterProvider;

  public LiveCenterActivity_MembersInjector(Provider<LiveCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveCenterActivity> create(
      Provider<LiveCenterPresenter> mPresenterProvider) {
    return new LiveCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveCenterActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
