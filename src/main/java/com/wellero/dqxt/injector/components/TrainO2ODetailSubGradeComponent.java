/*
 * Per-activity Dagger component that injects TrainO2ODetailSubGradeActivity, resolving its
 * dependencies from TrainO2ODetailSubGradeModule together with StudentHttpModule; bindings tagged
 * with the same scope are shared within one component instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.TrainO2ODetailSubGradeModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.train.TrainO2ODetailSubGradeActivity;

import dagger.Component;

@PerActivity
@Component(modules = {TrainO2ODetailSubGradeModule.class, StudentHttpModule.class})
public interface TrainO2ODetailSubGradeComponent {
    void inject(TrainO2ODetailSubGradeActivity activity);
}
