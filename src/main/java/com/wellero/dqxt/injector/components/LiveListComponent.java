/*
 * Fragment-scoped component that injects LiveListFragment from LiveListModule and MediaHttpModule,
 * with PerFragment bindings cached for one component instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.LiveListModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.media.livecenter.LiveListFragment;

import dagger.Component;

@PerFragment
@Component(modules = {LiveListModule.class, MediaHttpModule.class})
public interface LiveListComponent {
    void inject(LiveListFragment fragment);

}
