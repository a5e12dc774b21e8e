/*
 * Dagger builds an activity-scoped graph from SetGroupNameModule and ChatGroupHttpModule, and
 * inject fills the @Inject members of SetGroupNameActivity. Scoped objects are created once per
 * component instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.SetGroupNameModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.SetGroupNameActivity;

import dagger.Component;

@PerActivity
@Component(modules = {SetGroupNameModule.class,ChatGroupHttpModule.class})
public interface SetGroupNameComponent {
    void inject(SetGroupNameActivity setGroupNameActivity);
}
