/*
 * Supplies a MaturityTestActivity with its presenter. Each injectMembers call asks the provider
 * for a MaturityTestPresenter and passes it, with the activity, to
 * MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.ui.maturity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.maturity.presenter.MaturityTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaturityTestActivity_MembersInjector implements MembersInjector<MaturityTestActivity> {
    private final Provider<MaturityTestPresenter> mPresenterProvider;

    public MaturityTestActivity_MembersInjector(Provider<MaturityTestPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<MaturityTestActivity> create(Provider<MaturityTestPresenter> mPresenterProvider) {
        return new MaturityTestActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MaturityTestActivity instance) {
        // get is called on every injection, so whether activities share a presenter depends on the
        // provider.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
