/*
 * Declares the PerActivity component for EconomicResultActivity, whose bindings come from
 * MaturityHttpModule and EconomicResultModule; inject must be called with the activity to populate
 * its injected fields.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.EconomicResultModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.maturity.EconomicResultActivity;

import dagger.Component;

@PerActivity
@Component(modules = {MaturityHttpModule.class, EconomicResultModule.class})
public interface EconomicResultComponent {
    void inject(EconomicResultActivity activity);
}
