/*
 * Puts the EconomicResultActivity given at construction into the Dagger graph, so that screen's
 * dependencies receive this same activity as their view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.maturity.EconomicResultActivity;

import dagger.Provides;

@dagger.Module
public class EconomicResultModule {

    private EconomicResultActivity mView;

    public EconomicResultModule(EconomicResultActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public EconomicResultActivity provideView() {
        return mView;
    }
}
