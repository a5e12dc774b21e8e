/*
 * This fragment-scoped Dagger component combines MediaHttpModule with PlanCommentModule, and
 * inject gives PlanCommentFragment its @Inject dependencies. Each PerFragment binding is created
 * once per component.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.PlanCommentModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.plan.PlanCommentFragment;

import dagger.Component;

@PerFragment
@Component(modules = {MediaHttpModule.class, PlanCommentModule.class})
public interface PlanCommentComponent {
    void inject(PlanCommentFragment planCommentFragment);
}
