/*
 * A fragment-scoped Dagger graph is built from PlanLearnModule, taken from the activity module
 * package, together with PlanactHttpModule. Inject fills the @Inject members of PlanMenuFragment.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.PlanLearnModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.plan.fragment.PlanMenuFragment;

import dagger.Component;

@PerFragment
@Component(modules = {PlanLearnModule.class, PlanactHttpModule.class})
public interface PlanMenuConponent {
    void inject(PlanMenuFragment planMenuFragment);
}
