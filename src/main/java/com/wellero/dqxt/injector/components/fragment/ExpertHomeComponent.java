/*
 * Marked @PerFragment, this Dagger component uses ExpertHomeModule together with ExpertHttpModule
 * to fill an ExpertHomeFragment's injected members via inject.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.ExpertHomeModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.expert.ExpertHomeFragment;

import dagger.Component;

@PerFragment
@Component(modules = {ExpertHomeModule.class, ExpertHttpModule.class})
public interface ExpertHomeComponent {
    void inject(ExpertHomeFragment fragment);
}
