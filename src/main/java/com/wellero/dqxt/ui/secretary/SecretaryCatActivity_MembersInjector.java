/*
 * Fills SecretaryCatActivity's presenter: it keeps a provider of SecretaryCatPresenter and, on
 * each injectMembers call, takes a presenter from it and passes it to the base activity's static
 * injector, which sets the mPresenter field.
 */
package com.wellero.dqxt.ui.secretary;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.secretary.presenter.SecretaryCatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecretaryCatActivity_MembersInjector
        implements MembersInjector<SecretaryCatActivity> {
    private final Provider<SecretaryCatPresenter> mPresenterProvider;

    public SecretaryCatActivity_MembersInjector(Provider<SecretaryCatPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SecretaryCatActivity> create(Provider<SecretaryCatPresenter> mPresenterProvider) {
        return new SecretaryCatActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SecretaryCatActivity instance) {
        // get() runs on every injection, so whether instances are shared depends on how the
        // provider is scoped.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
