/*
 * Per-activity Dagger component that injects TrainO2OGetSummaryActivity, taking its dependencies
 * from TrainO2OGetSummaryModule and the StudentHttpModule that other training components here also
 * list.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.TrainO2OGetSummaryModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.train.TrainO2OGetSummaryActivity;

import dagger.Component;

@PerActivity
@Component(modules = {TrainO2OGetSummaryModule.class, StudentHttpModule.class})
public interface TrainO2OGetSummaryComponent {
    void inject(TrainO2OGetSummaryActivity activity);
}
