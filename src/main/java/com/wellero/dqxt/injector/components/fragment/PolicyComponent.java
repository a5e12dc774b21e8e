/*
 * Unscoped Dagger component that uses PolicyModule and ProjectNewModule to fill a PolicyFragment's
 * injected members through inject.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.PolicyModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.fragment.detail.PolicyFragment;

import dagger.Component;

@Component(modules = {PolicyModule.class, ProjectNewModule.class})
public interface PolicyComponent {
    void inject(PolicyFragment fragment);
}
