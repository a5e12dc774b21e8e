/*
 * Dagger component for ExamDetailActivity under the PerActivity scope, resolving that activity's
 * injected members from ExamDetailModule together with ExamHttpModule's bindings.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ExamDetailModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.exam.ExamDetailActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ExamDetailModule.class, ExamHttpModule.class})
public interface ExamDetailComponent {
    void inject(ExamDetailActivity activity);
}
