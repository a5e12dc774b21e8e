/*
 * Unscoped Dagger component for CloudDetailActivity; DaggerCloudDetailComponent implements it,
 * building the presenter from CloudDetailModule and PublicHttpModule on each inject call.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.CloudDetailModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.ui.cloud.CloudDetailActivity;

import dagger.Component;

@Component(modules = {CloudDetailModule.class, PublicHttpModule.class})
public interface CloudDetailComponent {
    void inject(CloudDetailActivity cloudDetailActivity);
}
