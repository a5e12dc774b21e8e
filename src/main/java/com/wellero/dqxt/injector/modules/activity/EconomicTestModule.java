/*
 * Binds the economic test screen's view into the Dagger graph as the contract's View interface, so
 * dependencies use that interface and not a concrete activity.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.maturity.contract.EconomicTestContract;

import dagger.Provides;

@dagger.Module
public class EconomicTestModule {

    private EconomicTestContract.View mView;

    public EconomicTestModule(EconomicTestContract.View view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public EconomicTestContract.View provideView() {
        return mView;
    }
}
