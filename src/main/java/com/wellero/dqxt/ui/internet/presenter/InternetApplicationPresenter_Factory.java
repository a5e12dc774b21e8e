/*
 * Builds InternetApplicationPresenter instances from a view provider and a model provider, both
 * fetched again on every get call.
 */
package com.wellero.dqxt.ui.internet.presenter;

import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.internet.InternetApplicationActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetApplicationPresenter_Factory implements Factory<InternetApplicationPresenter> {
    private final Provider<InternetApplicationActivity> viewProvider;
    private final Provider<PublicModel> modelProvider;

    public InternetApplicationPresenter_Factory(
            Provider<InternetApplicationActivity> viewProvider,
            Provider<PublicModel> modelProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public InternetApplicationPresenter get() {
        // Each call returns a new presenter whose constructor starts a data request.
        return new InternetApplicationPresenter(viewProvider.get(), modelProvider.get());
    }

    public static Factory<InternetApplicationPresenter> create(
            Provider<InternetApplicationActivity> viewProvider,
            Provider<PublicModel> modelProvider) {
        return new InternetApplicationPresenter_Factory(viewProvider, modelProvider);
    }
}
