/*
 * Provides the ItAndIndustryActivity given at construction to Dagger; the provider is unscoped and
 * returns that stored instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.itandindustry.ItAndIndustryActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ItAndIndustryModule {

    public ItAndIndustryActivity mView;

    public ItAndIndustryModule(ItAndIndustryActivity view){
        this.mView = view;
    }

    @Provides
    public ItAndIndustryActivity provideView(){
        return mView;
    }
}
