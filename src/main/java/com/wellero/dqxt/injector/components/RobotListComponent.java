/*
 * Dagger builds an activity-scoped graph from RobotListModule and PersonalHttpModule, and inject
 * fills the @Inject members of RobotMsgListActivity. PerActivity bindings are created once per
 * component instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.RobotListModule;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.RobotMsgListActivity;

import dagger.Component;

@PerActivity
@Component(modules = {RobotListModule.class,PersonalHttpModule.class})
public interface RobotListComponent {
    void inject(RobotMsgListActivity robotMsgListActivity);
}
