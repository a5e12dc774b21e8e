/*
 * Puts the CloudReportActivity given at construction into the Dagger graph as an unscoped binding,
 * so dependencies receive that instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.cloud.CloudReportActivity;

import dagger.Provides;

@dagger.Module
public class CloudReportModule {

    public CloudReportActivity mView;

    public CloudReportModule(CloudReportActivity view) {
        this.mView = view;
    }

    @Provides
    public CloudReportActivity provideView(){
        return mView;
    }
}
