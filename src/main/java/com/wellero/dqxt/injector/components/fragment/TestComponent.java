/*
 * Implemented by DaggerTestComponent. Its inject gives a TestFragment a presenter built from
 * TestModule's view and PlanactHttpModule's model.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.TestModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.test.TestFragment;

import dagger.Component;

@PerFragment
@Component(modules = {TestModule.class, PlanactHttpModule.class})
public interface TestComponent {
    void inject(TestFragment fragment);
}
