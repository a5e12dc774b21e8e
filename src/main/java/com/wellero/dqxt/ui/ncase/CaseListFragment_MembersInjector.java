/*
 * Dagger members injector for CaseListFragment. injectMembers takes a presenter from the provider
 * on every call and stores it in the fragment through the base fragment's injector. create wraps a
 * provider in a new injector.
 */
package com.wellero.dqxt.ui.ncase;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseListFragment_MembersInjector implements MembersInjector<CaseListFragment> {
    private final Provider<CaseListPresenter> mPresenterProvider;

    public CaseListFragment_MembersInjector(Provider<CaseListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CaseListFragment> create(Provider<CaseListPresenter> mPresenterProvider) {
        return new CaseListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CaseListFragment instance) {
        MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
