/*
 * Unscoped Dagger component that combines StraightListModule and StraightHttpModule to fill a
 * StraightListFragment's injected members through inject.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.StraightListModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.ui.straight.StraightListFragment;

import dagger.Component;

@Component(modules = {StraightListModule.class, StraightHttpModule.class})
public interface StraightListComponent {
    void inject(StraightListFragment fragment);
}
