/*
 * Gives a PlanCommentFragment its presenter. The provider is kept from construction, and each
 * injectMembers call obtains a PlanCommentPresenter from it and passes that presenter to the base
 * fragment's injectMPresenter.
 */
package com.wellero.dqxt.ui.plan;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.plan.presenter.PlanCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanCommentFragment_MembersInjector implements MembersInjector<PlanCommentFragment> {
    private final Provider<PlanCommentPresenter> mPresenterProvider;

    public PlanCommentFragment_MembersInjector(Provider<PlanCommentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PlanCommentFragment> create(
            Provider<PlanCommentPresenter> mPresenterProvider) {
        return new PlanCommentFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PlanCommentFragment instance) {
        // The presenter comes from the provider at injection time, so the fragment holds whatever
        // instance the provider gives back.
        MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
