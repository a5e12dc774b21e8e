/*
 * Per-activity Dagger component: inject populates TrainO2ODetailActivity's injectable members,
 * resolving each dependency from TrainO2ODetailModule or StudentHttpModule, the two modules it is
 * built from.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.TrainO2ODetailModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.train.TrainO2ODetailActivity;

import dagger.Component;

@PerActivity
@Component(modules = {TrainO2ODetailModule.class, StudentHttpModule.class})
public interface TrainO2ODetailComponent {
    void inject(TrainO2ODetailActivity activity);
}
