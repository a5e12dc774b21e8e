/*
 * Marked @PerFragment, this Dagger component combines ExpertListFragmentModule and
 * ExpertHttpModule to provide the injected members of an ExpertListFragment through inject.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.ExpertListFragmentModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.expert.ExpertListFragment;

import dagger.Component;

@PerFragment
@Component(modules = {ExpertListFragmentModule.class, ExpertHttpModule.class})
public interface ExpertListFragmentComponent {
    void inject(ExpertListFragment fragment);
}
