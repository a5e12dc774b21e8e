/*
 * An activity-scoped Dagger graph is built from PlanExamDetailModule and ExamHttpModule. Calling
 * inject fills the @Inject fields of PlanExamDetailActivity from the bindings these two modules
 * provide.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.PlanExamDetailModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.exam.PlanExamDetailActivity;

import dagger.Component;

@PerActivity
@Component(modules = {PlanExamDetailModule.class, ExamHttpModule.class})
public interface PlanExamDetailComponent {

    void inject (PlanExamDetailActivity planExamDetailActivity);
}
