/*
 * Dagger joins PlanExamEndModule and ExamHttpModule into an activity-scoped graph, and inject
 * supplies the @Inject members of PlanExamEndActivity from those bindings.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.PlanExamEndModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.exam.PlanExamEndActivity;

import dagger.Component;

@PerActivity
@Component(modules = {PlanExamEndModule.class, ExamHttpModule.class})
public interface PlanExamEndComponent {
    void inject(PlanExamEndActivity planExamEndActivity);
}
