/*
 * Marked @PerFragment, this Dagger component combines ProviderFragmentModule and ExpertHttpModule
 * to provide the injected members of a ProviderFragment through inject.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.ProviderFragmentModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.provider.ProviderFragment;

import dagger.Component;

@PerFragment
@Component(modules = {ProviderFragmentModule.class, ExpertHttpModule.class})
public interface ProviderFragmentComponent {
    void inject(ProviderFragment fragment);
}
