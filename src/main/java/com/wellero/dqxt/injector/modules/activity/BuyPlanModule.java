/*
 * Puts the BuyUplanActivity given at construction into the Dagger graph, so that screen's
 * dependencies receive this same activity as their view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.uplan.BuyUplanActivity;

import dagger.Provides;

@dagger.Module
public class BuyPlanModule {

    public BuyUplanActivity view;

    public BuyPlanModule(BuyUplanActivity view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    public BuyUplanActivity provideView() {
        return view;
    }
}
