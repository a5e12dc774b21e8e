/*
 * Dagger component, scoped per activity, that supplies TrainGroupMemberActivity's injectable
 * members from TrainGroupMemberModule and StudentHttpModule when inject is called with the
 * activity.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.TrainGroupMemberModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.train.TrainGroupMemberActivity;

import dagger.Component;

@PerActivity
@Component(modules = {TrainGroupMemberModule.class, StudentHttpModule.class})
public interface TrainGroupMemberComponent {

    void inject(TrainGroupMemberActivity activity);

}
