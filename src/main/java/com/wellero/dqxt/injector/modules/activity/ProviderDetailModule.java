/*
 * Dagger module that supplies the ProviderDetailContract.View given at construction, letting
 * dependents ask for the contract type rather than a concrete activity.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.provider.contract.ProviderDetailContract;

import dagger.Provides;

@PerActivity
@dagger.Module
public class ProviderDetailModule {


    private ProviderDetailContract.View view;

    public ProviderDetailModule(ProviderDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public ProviderDetailContract.View provideView(){
        return view;
    }
}
