/*
 * Supplies InternetApplicationActivity with its presenter through the MembersInjector contract.
 * injectMembers takes a presenter from the provider and hands it, together with the activity, to
 * MVPBaseActivity_MembersInjector.injectMPresenter, which stores it on the base activity. The
 * activity itself starts this through inject in initInjector.
 */
package com.wellero.dqxt.ui.internet;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.internet.presenter.InternetApplicationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternetApplicationActivity_MembersInjector implements MembersInjector<InternetApplicationActivity> {
    private final Provider<InternetApplicationPresenter> mPresenterProvider;

    public InternetApplicationActivity_MembersInjector(Provider<InternetApplicationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InternetApplicationActivity> create(Provider<InternetApplicationPresenter> mPresenterProvider) {
        return new InternetApplicationActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InternetApplicationActivity instance) {
        // Each call asks the provider, so injecting the same activity twice can store a different
        // presenter.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
