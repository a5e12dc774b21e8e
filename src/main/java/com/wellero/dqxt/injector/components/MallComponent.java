/*
 * Declares a PerActivity component that injects a MallFragment, taking bindings from
 * PlanactHttpModule and MallModule when inject receives the fragment.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.MallModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.mall.MallFragment;

import dagger.Component;

@PerActivity
@Component(modules = {PlanactHttpModule.class, MallModule.class})
public interface MallComponent {
    void inject(MallFragment mallFragment);
}
