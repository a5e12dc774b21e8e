/*
 * Dagger factory that builds an ExpertAllPresenter from three providers, taking the activity, the
 * expert model and the datum model from them anew on each get.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertAllActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertAllPresenter_Factory implements Factory<ExpertAllPresenter> {
    /**
     * One provider per constructor parameter, kept in the constructor's order.
     */
    private final Provider<ExpertAllActivity> mViewProvider;
    private final Provider<ExpertModel> mModelProvider;
    private final Provider<DatumModel> datumModelProvider;

    public ExpertAllPresenter_Factory(Provider<ExpertAllActivity> mViewProvider, Provider<ExpertModel> mModelProvider, Provider<DatumModel> datumModelProvider) {
        this.mViewProvider = mViewProvider;
        this.mModelProvider = mModelProvider;
        this.datumModelProvider = datumModelProvider;
    }

    @Override
    public ExpertAllPresenter get() {
        return new ExpertAllPresenter(mViewProvider.get(), mModelProvider.get(), datumModelProvider.get());
    }

    public static Factory<ExpertAllPresenter> create(Provider<ExpertAllActivity> mViewProvider, Provider<ExpertModel> mModelProvider, Provider<DatumModel> datumModelProvider) {
        return new ExpertAllPresenter_Factory(mViewProvider, mModelProvider, datumModelProvider);
    }
}
