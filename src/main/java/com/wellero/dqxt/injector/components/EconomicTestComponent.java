/*
 * Pairs EconomicTestModule with MaturityHttpModule in a PerActivity Dagger component whose single
 * inject method populates the injected members of an EconomicTestActivity.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.EconomicTestModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.maturity.EconomicTestActivity;

import dagger.Component;

@PerActivity
@Component(modules = {EconomicTestModule.class, MaturityHttpModule.class})
public interface EconomicTestComponent {
    void inject(EconomicTestActivity activity);
}
