/*
 * Declares a PerActivity-scoped Dagger component that draws bindings from LearningRecordModule and
 * DatumHttpModule to inject LearningRecordActivity.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.LearningRecordModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.personal.LearningRecordActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerLearningRecordComponent.
 */
@PerActivity
@Component(modules = {LearningRecordModule.class, DatumHttpModule.class})
public interface LearningRecordComponent {
    // Bindings marked PerActivity are cached per component instance, so repeated inject calls
    // through one instance share them.
    void inject(LearningRecordActivity learningRecordActivity);
}
