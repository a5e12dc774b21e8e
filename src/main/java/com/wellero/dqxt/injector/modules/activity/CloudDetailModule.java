/*
 * Puts the CloudDetailActivity given at construction into the Dagger graph as an unscoped binding,
 * so dependencies receive that instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.cloud.CloudDetailActivity;

import dagger.Provides;

@dagger.Module
public class CloudDetailModule {

    public CloudDetailActivity mView;

    public CloudDetailModule(CloudDetailActivity view) {
       this.mView = view;
    }

    @Provides
    public CloudDetailActivity provideView(){
        return mView;
    }
}
