/*
 * Implemented by DaggerTestRecyclerViewComponent. Its inject gives a TestRecyclerViewFragment a
 * presenter built from TestRecyclerViewModule's view and PlanactHttpModule's model.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.TestRecyclerViewModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.test.TestRecyclerViewFragment;

import dagger.Component;

@PerFragment
@Component(modules = {TestRecyclerViewModule.class, PlanactHttpModule.class})
public interface TestRecyclerViewComponent {
    void inject(TestRecyclerViewFragment fragment);
}
