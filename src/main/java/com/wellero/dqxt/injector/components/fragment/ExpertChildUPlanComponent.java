/*
 * Marked @PerFragment, this Dagger component joins ExpertChildUPlanModule with ExpertHttpModule to
 * supply an ExpertChildUPlanFragment's injected members when inject is called.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.ExpertChildUPlanModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.expert.ExpertChildUPlanFragment;

import dagger.Component;

@PerFragment
@Component(modules = {ExpertChildUPlanModule.class, ExpertHttpModule.class})
public interface ExpertChildUPlanComponent {
    void inject(ExpertChildUPlanFragment fragment);
}
