/*
 * Fills MaturityItemTestActivity from MaturityItemTestModule and MaturityHttpModule under the
 * @PerActivity scope, so scoped objects are shared only within one component instance.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.MaturityItemTestModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturityItemTestActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerMaturityItemTestComponent.
 */
@PerActivity
@Component(modules = {MaturityItemTestModule.class, MaturityHttpModule.class})
public interface MaturityItemTestComponent {
    // Fills the activity's injectable fields and methods; get a component instance first, then
    // call this once.
    void inject(MaturityItemTestActivity maturityItemTestActivity);
}
