/*
 * Dagger module that binds the ProjectActivity given at construction, returning that same final
 * instance on every provideView call.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.project.ProjectActivity;

import dagger.Provides;

@dagger.Module
public class ProjectModule {

    private final ProjectActivity mView;

    public ProjectModule(ProjectActivity mView) {
        this.mView = mView;
    }

    @Provides
    public ProjectActivity provideView() {
        return mView;
    }
}
