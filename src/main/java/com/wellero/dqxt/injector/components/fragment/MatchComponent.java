/*
 * Unscoped Dagger component that uses MatchModule and ProjectNewModule to fill a MatchFragment's
 * injected members through inject.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.MatchModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.fragment.detail.MatchFragment;

import dagger.Component;

@Component(modules = {MatchModule.class, ProjectNewModule.class})
public interface MatchComponent {
    void inject(MatchFragment fragment);
}
