/*
 * Injects MaturityStartActivity from MaturityStartModule and MaturityHttpModule under
 * @PerActivity, the same scope and HTTP module used by the other maturity components here.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.MaturityStartModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturityStartActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerMaturityStartComponent.
 */
@PerActivity
@Component(modules = {MaturityStartModule.class, MaturityHttpModule.class})
public interface MaturityStartComponent {
    // Call once per created activity; its injected members are unset before that.
    void inject(MaturityStartActivity activity);
}
