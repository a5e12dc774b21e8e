/*
 * Unscoped Dagger component that uses PolicyListModule and NewsHttpModule to fill a
 * PolicyListFragment's injected members through inject.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.PolicyListModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.ui.notify.PolicyListFragment;

import dagger.Component;

@Component(modules = {PolicyListModule.class, NewsHttpModule.class})
public interface PolicyListComponent {
    void inject(PolicyListFragment fragment);
}
