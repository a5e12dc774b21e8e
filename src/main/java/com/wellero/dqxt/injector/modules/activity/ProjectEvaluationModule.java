/*
 * Dagger module that binds the ProjectEvaluationActivity given to its constructor; the final field
 * means provideView returns that same activity on every call.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.project.ProjectEvaluationActivity;

import dagger.Provides;

@dagger.Module
public class ProjectEvaluationModule {

    private final ProjectEvaluationActivity mView;

    public ProjectEvaluationModule(ProjectEvaluationActivity mView) {
        this.mView = mView;
    }

    @Provides
    public ProjectEvaluationActivity provideView() {
        return mView;
    }
}
