/*
 * PerActivity component that injects LiveCenterActivity, resolving the activity's injected fields
 * from LiveCenterModule together with the bindings of MediaHttpModule.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.LiveCenterModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.media.livecenter.LiveCenterActivity;

import dagger.Component;

@PerActivity
@Component(modules = {LiveCenterModule.class, MediaHttpModule.class})
public interface LiveCenterComponent {
    void inject(LiveCenterActivity activity);

}
