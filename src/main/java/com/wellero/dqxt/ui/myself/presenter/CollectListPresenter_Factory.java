/*
 * Dagger factory for CollectListPresenter. It holds providers for the activity and the DatumModel.
 * Each get call asks both providers for their current values and builds a new presenter from them.
 * create is a static shortcut for the constructor.
 */
package com.wellero.dqxt.ui.myself.presenter;

import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.myself.CollectListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectListPresenter_Factory implements Factory<CollectListPresenter> {
    private final Provider<CollectListActivity> mViewProvider;

    private final Provider<DatumModel> datumModelProvider;

    public CollectListPresenter_Factory(Provider<CollectListActivity> mViewProvider, Provider<DatumModel> datumModelProvider) {
        this.mViewProvider = mViewProvider;
        this.datumModelProvider = datumModelProvider;
    }

    @Override
    public CollectListPresenter get() {
        return new CollectListPresenter(mViewProvider.get(), datumModelProvider.get());
    }

    public static Factory<CollectListPresenter> create(Provider<CollectListActivity> mViewProvider, Provider<DatumModel> datumModelProvider) {
        return new CollectListPresenter_Factory(mViewProvider, datumModelProvider);
    }
}
