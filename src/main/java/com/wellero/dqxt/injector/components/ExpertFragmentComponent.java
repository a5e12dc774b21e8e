/*
 * Fragment-scoped Dagger component that injects ExpertFragment, taking bindings from
 * ExpertFragmentModule and ExpertHttpModule, with PerFragment bindings cached for one component
 * instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.ExpertFragmentModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.expert.ExpertFragment;

import dagger.Component;

@PerFragment
@Component(modules = {ExpertFragmentModule.class, ExpertHttpModule.class})
public interface ExpertFragmentComponent {
    void inject(ExpertFragment fragment);
}
