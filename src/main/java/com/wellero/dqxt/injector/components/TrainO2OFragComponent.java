/*
 * Per-fragment Dagger component: inject fills TrainO2OFragment's injectable members from
 * TrainO2OFragModule and StudentHttpModule, using the fragment scope rather than the activity
 * scope.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.TrainO2OFragModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.train.TrainO2OFragment;

import dagger.Component;

@PerFragment
@Component(modules = {TrainO2OFragModule.class, StudentHttpModule.class})
public interface TrainO2OFragComponent {
    void inject(TrainO2OFragment fragment);
}
