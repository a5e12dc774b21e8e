/*
 * Builds InternetAppLicationDetailPresenter instances from a view provider and a model provider,
 * which are fetched again on every get call.
 */
package com.wellero.dqxt.ui.internet.presenter;

import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.internet.InternetApplicationDetailActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetAppLicationDetailPresenter_Factory implements Factory<InternetAppLicationDetailPresenter> {
    private final Provider<InternetApplicationDetailActivity> mViewProvider;
    private final Provider<PublicModel> mModelProvider;

    public InternetAppLicationDetailPresenter_Factory(
            Provider<InternetApplicationDetailActivity> mViewProvider,
            Provider<PublicModel> mModelProvider) {
        this.mViewProvider = mViewProvider;
        this.mModelProvider = mModelProvider;
    }

    @Override
    public InternetAppLicationDetailPresenter get() {
        // Every call makes a new presenter, and because its constructor starts loading, every call
        // also starts a request.
        return new InternetAppLicationDetailPresenter(mViewProvider.get(), mModelProvider.get());
    }

    public static Factory<InternetAppLicationDetailPresenter> create(
            Provider<InternetApplicationDetailActivity> mViewProvider,
            Provider<PublicModel> mModelProvider) {
        // Static entry point that wraps the two providers in a new factory.
        return new InternetAppLicationDetailPresenter_Factory(mViewProvider, mModelProvider);
    }
}
