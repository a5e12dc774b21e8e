/*
 * Per-activity Dagger component for MaturitySelectResultActivity that draws its bindings from
 * MaturitySelectResultModule and the shared maturity HTTP module.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.MaturitySelectResultModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturitySelectResultActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerMaturitySelectResultComponent.
 */
@PerActivity
@Component(modules = {MaturitySelectResultModule.class, MaturityHttpModule.class})
public interface MaturitySelectResultComponent {
    // Assigns the activity's injectable members; scoped objects are shared between calls on the
    // same component instance.
    void inject(MaturitySelectResultActivity activity);
}
