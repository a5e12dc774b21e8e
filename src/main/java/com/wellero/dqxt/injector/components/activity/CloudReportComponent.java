/*
 * Unscoped Dagger component for CloudReportActivity; DaggerCloudReportComponent implements it and
 * builds a new presenter from CloudReportModule and PublicHttpModule per inject.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.CloudReportModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.ui.cloud.CloudReportActivity;

import dagger.Component;

@Component(modules = {CloudReportModule.class, PublicHttpModule.class})
public interface CloudReportComponent {
    void inject(CloudReportActivity cloudReportActivity);
}
