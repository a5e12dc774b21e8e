/*
 * Dagger factory for CaseListPresenter. Each get call builds a new presenter from the providers'
 * current fragment and AllNewsModel. Because that constructor requests the first page, every get
 * also starts a load. create is a static shortcut.
 */
package com.wellero.dqxt.ui.ncase;

import com.wellero.dqxt.ui.news.AllNewsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaseListPresenter_Factory implements Factory<CaseListPresenter> {
    private final Provider<CaseListFragment> mViewProvider;
    private final Provider<AllNewsModel> mModelProvider;

    public CaseListPresenter_Factory(Provider<CaseListFragment> mViewProvider, Provider<AllNewsModel> mModelProvider) {
        this.mViewProvider = mViewProvider;
        this.mModelProvider = mModelProvider;
    }

    @Override
    public CaseListPresenter get() {
        return new CaseListPresenter(mViewProvider.get(), mModelProvider.get());
    }

    public static Factory<CaseListPresenter> create(Provider<CaseListFragment> mViewProvider, Provider<AllNewsModel> mModelProvider) {
        return new CaseListPresenter_Factory(mViewProvider, mModelProvider);
    }
}
