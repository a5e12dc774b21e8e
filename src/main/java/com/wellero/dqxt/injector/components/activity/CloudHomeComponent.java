/*
 * Unscoped Dagger component for CloudHomeActivity, implemented by DaggerCloudHomeComponent, which
 * supplies the activity's presenter from CloudHomeModule and PublicHttpModule.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.CloudHomeModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.ui.cloud.CloudHomeActivity;

import dagger.Component;

@Component(modules = {CloudHomeModule.class,PublicHttpModule.class})
public interface CloudHomeComponent {

    void inject(CloudHomeActivity cloudHomeActivity);

}
