/*
 * Per-activity Dagger component that injects TrainPreparationActivity, using
 * TrainPreparationModule and TrainHttpModule rather than the StudentHttpModule listed by the other
 * training components.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.TrainPreparationModule;
import com.wellero.dqxt.injector.modules.http.TrainHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.train.TrainPreparationActivity;

import dagger.Component;

@PerActivity
@Component(modules = {TrainPreparationModule.class, TrainHttpModule.class})
public interface TrainPreparationComponent {
    void inject(TrainPreparationActivity activity);
}
