/*
 * Sets the presenter on a PolicyListFragment for Dagger: created with a PolicyListPresenter
 * provider, it gets a presenter from that provider on each injectMembers call and assigns it to
 * the fragment.
 */
package com.wellero.dqxt.ui.notify;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.notify.presenter.PolicyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyListFragment_MembersInjector implements MembersInjector<PolicyListFragment> {
    private final Provider<PolicyListPresenter> mPresenterProvider;

    public PolicyListFragment_MembersInjector(Provider<PolicyListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PolicyListFragment> create(
            Provider<PolicyListPresenter> mPresenterProvider) {
        return new PolicyListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PolicyListFragment instance) {
        // The assignment goes through MVPBaseFragment_MembersInjector, the same helper
        // NewsListFragment_MembersInjector uses, so both fragments get their presenter the same
        // way.
        MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
