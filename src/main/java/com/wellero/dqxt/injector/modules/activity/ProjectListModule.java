/*
 * Dagger module that binds the ProjectListActivity passed in; the final field fixes the instance
 * provideView returns for the module's life.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.project.ProjectListActivity;

import dagger.Provides;

@dagger.Module
public class ProjectListModule {
    private final ProjectListActivity mView;

    public ProjectListModule(ProjectListActivity mView) {
        this.mView = mView;
    }

    @Provides
    public ProjectListActivity provideView() {
        return mView;
    }
}
