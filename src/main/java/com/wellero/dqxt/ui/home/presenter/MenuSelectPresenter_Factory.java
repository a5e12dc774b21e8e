/*
 * Builds a MenuSelectPresenter for the dagger Factory contract from a view provider and a model
 * provider. Because the presenter's constructor starts a module request, each get() also sends a
 * request.
 */
package com.wellero.dqxt.ui.home.presenter;

import com.wellero.dqxt.ui.home.MenuSelectActivity;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuSelectPresenter_Factory implements Factory<MenuSelectPresenter> {
    private final Provider<MenuSelectActivity> viewProvider;
    private final Provider<HomeNewsModel> modelProvider;

    public MenuSelectPresenter_Factory(
            Provider<MenuSelectActivity> viewProvider, Provider<HomeNewsModel> modelProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public MenuSelectPresenter get() {
        // Asks both providers on every call, so each get() makes a new presenter and starts
        // another load.
        return new MenuSelectPresenter(viewProvider.get(), modelProvider.get());
    }

    public static Factory<MenuSelectPresenter> create(
            Provider<MenuSelectActivity> viewProvider, Provider<HomeNewsModel> modelProvider) {
        return new MenuSelectPresenter_Factory(viewProvider, modelProvider);
    }
}
