/*
 * Dagger builds a fragment-scoped graph from PptModule and PlanactHttpModule, and inject populates
 * the @Inject fields of PptFragment from those two modules.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.PptModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.plan.PptFragment;

import dagger.Component;

@PerFragment
@Component(modules = {PptModule.class, PlanactHttpModule.class})
public interface PptComponent {
    void inject(PptFragment pptFragment);
}
