/*
 * PerActivity Dagger component that satisfies ExamEndActivity's injected members using bindings
 * from ExamEndModule and ExamHttpModule when inject receives the activity.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ExamEndModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.exam.ExamEndActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ExamEndModule.class, ExamHttpModule.class})
public interface ExamEndComponent {
    void inject(ExamEndActivity activity);
}
