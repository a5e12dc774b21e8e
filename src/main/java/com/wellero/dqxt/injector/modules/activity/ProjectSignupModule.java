/*
 * Dagger module supplying the ProjectSignUpActivity passed to its constructor, with provideView
 * scoped @PerActivity so a component of that scope reuses one instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.report.ProjectSignUpActivity;

import dagger.Provides;

@dagger.Module
public class ProjectSignupModule {

    private ProjectSignUpActivity mView;

    public ProjectSignupModule(ProjectSignUpActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public ProjectSignUpActivity provideView() {
        return mView;
    }
}
