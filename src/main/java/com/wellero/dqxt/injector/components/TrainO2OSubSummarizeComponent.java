/*
 * Per-activity Dagger component whose single inject method fills TrainO2OSubSummarizeActivity's
 * injectable members from TrainO2OSubSummarizeModule and StudentHttpModule, the only two modules
 * it lists.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.TrainO2OSubSummarizeModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.train.TrainO2OSubSummarizeActivity;

import dagger.Component;

@PerActivity
@Component(modules = {TrainO2OSubSummarizeModule.class, StudentHttpModule.class})
public interface TrainO2OSubSummarizeComponent {
    void inject(TrainO2OSubSummarizeActivity activity);
}
