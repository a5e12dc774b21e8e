/*
 * Sets the presenter on a NotifyDetailActivity for Dagger: it keeps the NotifyDetailPresenter
 * provider given to its constructor or create, and on injectMembers it asks that provider for a
 * presenter and stores it on the activity.
 */
package com.wellero.dqxt.ui.notify;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.notify.presenter.NotifyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyDetailActivity_MembersInjector implements MembersInjector<NotifyDetailActivity> {
    private final Provider<NotifyDetailPresenter> mPresenterProvider;

    public NotifyDetailActivity_MembersInjector(Provider<NotifyDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NotifyDetailActivity> create(
            Provider<NotifyDetailPresenter> mPresenterProvider) {
        return new NotifyDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NotifyDetailActivity instance) {
        // The presenter is stored through MVPBaseActivity_MembersInjector, the helper for
        // activities built on MVPBaseActivity, not by a field write here.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
