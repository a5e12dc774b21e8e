/*
 * Dagger members injector for the notification list activity. Each injectMembers call takes a
 * presenter from the provider and stores it through the base activity's injector, because the
 * presenter field is declared on MVPBaseActivity. Whether each call yields a fresh presenter
 * depends on the provider's scope.
 */
package com.wellero.dqxt.ui.personal.notification;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.personal.presenter.NotificationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListActivity_MembersInjector implements MembersInjector<NotificationListActivity> {
  private final Provider<NotificationListPresenter> mPresenterProvider;

  public NotificationListActivity_MembersInjector(Provider<NotificationListPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotificationListActivity> create(Provider<NotificationListPresenter> mPresenterProvider) {
    return new NotificationListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationListActivity instance) {
    // The presenter is fetched at injection time, not at construction, so each injected activity
    // gets whatever the provider returns then.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
