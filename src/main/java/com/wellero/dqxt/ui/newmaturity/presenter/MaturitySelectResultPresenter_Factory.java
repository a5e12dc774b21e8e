/*
 * Dagger Factory for MaturitySelectResultPresenter that supplies the result-selection activity and
 * a MaturityModel through providers. Its only state is the provider pair, read lazily in get.
 */
package com.wellero.dqxt.ui.newmaturity.presenter;

import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturitySelectResultActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaturitySelectResultPresenter_Factory implements Factory<MaturitySelectResultPresenter> {
    private final Provider<MaturitySelectResultActivity> mViewProvider;

    private final Provider<MaturityModel> mModelProvider;

    public MaturitySelectResultPresenter_Factory(
            Provider<MaturitySelectResultActivity> mViewProvider,
            Provider<MaturityModel> mModelProvider) {
        this.mViewProvider = mViewProvider;
        this.mModelProvider = mModelProvider;
    }

    @Override
    public MaturitySelectResultPresenter get() {
        return new MaturitySelectResultPresenter(mViewProvider.get(), mModelProvider.get());
    }

    /**
     * Returns a factory wrapping these providers, the same as the constructor does.
     */
    public static Factory<MaturitySelectResultPresenter> create(Provider<MaturitySelectResultActivity> mViewProvider, Provider<MaturityModel> mModelProvider) {
        return new MaturitySelectResultPresenter_Factory(mViewProvider, mModelProvider);
    }
}
