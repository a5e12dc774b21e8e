/*
 * Dagger members injector for the activity: it holds a presenter Provider, and on each
 * injectMembers call it takes a presenter from the provider and assigns it through the base
 * activity's injector. create is a static factory doing the same as the constructor.
 */
package com.wellero.dqxt.ui.plan;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.plan.presenter.NPlanDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UplanDetailForShopActivity_MembersInjector implements MembersInjector<UplanDetailForShopActivity> {
    private final Provider<NPlanDetailPresenter> mPresenterProvider;

    public UplanDetailForShopActivity_MembersInjector(Provider<NPlanDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UplanDetailForShopActivity> create(Provider<NPlanDetailPresenter> mPresenterProvider) {
        return new UplanDetailForShopActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UplanDetailForShopActivity instance) {
        // The provider is asked anew on each call, so whether a presenter instance is reused
        // depends on the provider's scope.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
