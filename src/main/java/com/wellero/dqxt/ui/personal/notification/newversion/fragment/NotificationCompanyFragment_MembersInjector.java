/*
 * Dagger members injector for NotificationCompanyFragment. injectMembers takes a presenter from
 * the provider and stores it through MVPBaseFragment's injector, because the presenter field lives
 * on that base class. The fragment calls inject in initInjector, so mPresenter must not be used in
 * the click handler before that has run.
 */
package com.wellero.dqxt.ui.personal.notification.newversion.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.personal.presenter.newversion.NotificationCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationCompanyFragment_MembersInjector implements MembersInjector<NotificationCompanyFragment> {
  private final Provider<NotificationCompanyPresenter> mPresenterProvider;

  public NotificationCompanyFragment_MembersInjector(Provider<NotificationCompanyPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotificationCompanyFragment> create(Provider<NotificationCompanyPresenter> mPresenterProvider) {
    return new NotificationCompanyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationCompanyFragment instance) {
    // The provider is read on every injection, so injecting twice replaces the presenter with what
    // the provider returns then.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
