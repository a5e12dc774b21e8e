/*
 * Gives a PlanActivity its presenter. The provider is kept from construction, and each
 * injectMembers call obtains a PlanPresenter from it and passes that presenter to the base
 * activity's injectMPresenter.
 */
package com.wellero.dqxt.ui.plan;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.plan.presenter.PlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanActivity_MembersInjector implements MembersInjector<PlanActivity> {
    private final Provider<PlanPresenter> mPresenterProvider;

    public PlanActivity_MembersInjector(Provider<PlanPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PlanActivity> create(
            Provider<PlanPresenter> mPresenterProvider) {
        return new PlanActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PlanActivity instance) {
        // The provider is queried on each injection, not when the injector is created.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
