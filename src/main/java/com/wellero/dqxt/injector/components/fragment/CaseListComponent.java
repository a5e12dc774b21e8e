/*
 * Declares the fragment-scoped injection contract that draws on the case list and all-news HTTP
 * modules to fill a case list fragment.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.CaseListModule;
import com.wellero.dqxt.injector.modules.http.AllNewsHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.ncase.CaseListFragment;

import dagger.Component;

/**
 * 案例Fragment依赖注入组件。
 */
@PerFragment
@Component(modules = {CaseListModule.class,AllNewsHttpModule.class})
public interface CaseListComponent {
    // Sets the fragment's injectable members, in this setup its presenter.
    void inject(CaseListFragment fragment);
}
