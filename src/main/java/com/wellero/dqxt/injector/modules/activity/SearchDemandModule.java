/*
 * Dagger module that returns the SearchDemandActivity it was built with; provideView is
 * package-private and unscoped.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.demand.SearchDemandActivity;

import dagger.Provides;

@dagger.Module
public class SearchDemandModule {


    /**
     * Public and non-final, so code holding the module can replace the activity that later
     * provideView calls return.
     */
    public SearchDemandActivity mView;


    public SearchDemandModule(SearchDemandActivity mView) {
        this.mView = mView;
    }


    @Provides
    SearchDemandActivity provideView(){
        return mView;
    }
}
