/*
 * Dagger module that binds the ProjectDetailActivity passed in; the final field fixes the instance
 * it returns for the module's whole life.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.project.ProjectDetailActivity;

import dagger.Provides;

@dagger.Module
public class ProjectDetailModule {

    private final ProjectDetailActivity mView;

    public ProjectDetailModule(ProjectDetailActivity mView) {
        this.mView = mView;
    }

    @Provides
    public ProjectDetailActivity provideView() {
        return mView;
    }
}
