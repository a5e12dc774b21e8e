/*
 * Marked @PerFragment, this Dagger component joins ExpertChildDemandModule with ExpertHttpModule
 * to supply an ExpertChildDemandFragment's injected members when inject is called.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.ExpertChildDemandModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.expert.ExpertChildDemandFragment;

import dagger.Component;

@PerFragment
@Component(modules = {ExpertChildDemandModule.class, ExpertHttpModule.class})
public interface ExpertChildDemandComponent {
    void inject(ExpertChildDemandFragment fragment);
}
