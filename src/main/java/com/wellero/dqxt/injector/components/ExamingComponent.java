/*
 * Declares the component that injects ExamingActivity from ExamingModule and ExamHttpModule; it
 * carries both the PerActivity and Singleton annotations, so bindings under either scope may
 * resolve here.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ExamingModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.exam.ExamingActivity;

import dagger.Component;

import javax.inject.Singleton;

@PerActivity
@Component(modules = {ExamingModule.class, ExamHttpModule.class})
@Singleton
public interface ExamingComponent {
    void inject(ExamingActivity activity);
}
