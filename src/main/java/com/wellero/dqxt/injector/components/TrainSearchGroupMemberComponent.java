/*
 * Per-activity Dagger component that fills TrainSearchGroupMemberActivity's injectable members
 * from TrainSearchGroupMemberModule and StudentHttpModule, the same HTTP module
 * TrainGroupMemberComponent lists alongside its own module.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.TrainSearchGroupMemberModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.train.TrainSearchGroupMemberActivity;

import dagger.Component;

@PerActivity
@Component(modules = {TrainSearchGroupMemberModule.class, StudentHttpModule.class})
public interface TrainSearchGroupMemberComponent {

    void inject(TrainSearchGroupMemberActivity activity);

}
