/*
 * Per-activity Dagger component built from WatchSroceModule alone, with no HTTP module, which
 * injects the members of WatchSroceActicity.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.WatchSroceModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.train.WatchSroceActicity;

import dagger.Component;

@PerActivity
@Component(modules = WatchSroceModule.class)
public interface WatchSroceComponent {
    void inject(WatchSroceActicity activity);
}
