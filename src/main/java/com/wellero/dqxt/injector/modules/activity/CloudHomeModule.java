/*
 * Puts the CloudHomeActivity given at construction into the Dagger graph as an unscoped binding,
 * so dependencies receive that instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.cloud.CloudHomeActivity;

import dagger.Provides;

@dagger.Module
public class CloudHomeModule {

    public CloudHomeActivity mView;

    public CloudHomeModule(CloudHomeActivity view) {
        this.mView = view;
    }

    @Provides
    public CloudHomeActivity provideView(){
        return mView;
    }
}
