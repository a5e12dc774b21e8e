/*
 * Builds a MenuCenterPresenter for the dagger Factory contract by pulling a view and a model from
 * two providers and passing them to the presenter's injected constructor.
 */
package com.wellero.dqxt.ui.home.presenter;

import com.wellero.dqxt.ui.home.MenuCenterActivity;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuCenterPresenter_Factory implements Factory<MenuCenterPresenter> {
    private final Provider<MenuCenterActivity> viewProvider;
    private final Provider<HomeNewsModel> modelProvider;

    public MenuCenterPresenter_Factory(
            Provider<MenuCenterActivity> viewProvider, Provider<HomeNewsModel> modelProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public MenuCenterPresenter get() {
        // Each call asks both providers again and builds a new presenter, so whether the view and
        // model are shared depends only on how the providers were set up.
        return new MenuCenterPresenter(viewProvider.get(), modelProvider.get());
    }

    public static Factory<MenuCenterPresenter> create(
            Provider<MenuCenterActivity> viewProvider, Provider<HomeNewsModel> modelProvider) {
        return new MenuCenterPresenter_Factory(viewProvider, modelProvider);
    }
}
