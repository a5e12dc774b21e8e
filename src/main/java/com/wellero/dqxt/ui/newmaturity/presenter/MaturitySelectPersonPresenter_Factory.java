/*
 * Dagger Factory for MaturitySelectPersonPresenter that takes the person-selection activity and a
 * MaturityModel from providers. It holds only those providers and builds one presenter for each
 * get call.
 */
package com.wellero.dqxt.ui.newmaturity.presenter;

import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturitySelectPersonActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaturitySelectPersonPresenter_Factory implements Factory<MaturitySelectPersonPresenter> {
    private final Provider<MaturitySelectPersonActivity> mViewProvider;

    private final Provider<MaturityModel> mModelProvider;

    public MaturitySelectPersonPresenter_Factory(
            Provider<MaturitySelectPersonActivity> mViewProvider,
            Provider<MaturityModel> mModelProvider) {
        this.mViewProvider = mViewProvider;
        this.mModelProvider = mModelProvider;
    }

    @Override
    public MaturitySelectPersonPresenter get() {
        return new MaturitySelectPersonPresenter(mViewProvider.get(), mModelProvider.get());
    }

    /**
     * Static form of the constructor that exposes the result as a Factory.
     */
    public static Factory<MaturitySelectPersonPresenter> create(Provider<MaturitySelectPersonActivity> mViewProvider, Provider<MaturityModel> mModelProvider) {
        return new MaturitySelectPersonPresenter_Factory(mViewProvider, mModelProvider);
    }
}
