/*
 * Pairs MaturityTestModule with MaturityHttpModule in a PerActivity component whose single inject
 * method populates a MaturityTestActivity's injected fields.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.MaturityTestModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.maturity.MaturityTestActivity;

import dagger.Component;

@PerActivity
@Component(modules = {MaturityTestModule.class, MaturityHttpModule.class})
public interface MaturityTestComponent {
    void inject(MaturityTestActivity activity);
}
