/*
 * Dagger joins PlanExamingModule and ExamHttpModule into an activity-scoped graph, and inject
 * supplies the @Inject members of PlanExamingActivity from those bindings.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.PlanExamingModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.exam.PlanExamingActivity;

import dagger.Component;

@PerActivity
@Component(modules = {PlanExamingModule.class, ExamHttpModule.class})
public interface PlanExamingComponent {
    void inject(PlanExamingActivity planExamingActivity);
}
