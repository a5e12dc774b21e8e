/*
 * Produces ProjectReportModel instances for injection: get draws a ProjectReportService from the
 * stored provider, passes it to the module's provideProjectReportModel, and rejects a null return
 * with NullPointerException; create builds the same factory, and the static proxy calls the module
 * method directly.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.ProjectReportModel;
import com.wellero.dqxt.net.service.ProjectReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectHttpModule_ProvideProjectReportModelFactory implements Factory<ProjectReportModel> {
    private final ProjectHttpModule module;
    /**
     * Called once per get, so every model is built on whatever service the provider yields at that
     * moment.
     */
    private final Provider<ProjectReportService> projectReportServiceProvider;

    public ProjectHttpModule_ProvideProjectReportModelFactory(
            ProjectHttpModule module, Provider<ProjectReportService> projectReportServiceProvider) {
        this.module = module;
        this.projectReportServiceProvider = projectReportServiceProvider;
    }

    @Override
    public ProjectReportModel get() {
        return Preconditions.checkNotNull(
                module.provideProjectReportModel(projectReportServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Arguments are stored unchecked; a null module or provider surfaces only when get runs.
     */
    public static Factory<ProjectReportModel> create(
            ProjectHttpModule module, Provider<ProjectReportService> projectReportServiceProvider) {
        return new ProjectHttpModule_ProvideProjectReportModelFactory(module, projectReportServiceProvider);
    }

    /** Proxies {@link ProjectHttpModule#provideProjectReportModel(ProjectReportService)}. */
    public static ProjectReportModel proxyProvideProjectReportModel(
            ProjectHttpModule instance, ProjectReportService projectReportService) {
        // No null check here, so a null from the module passes straight through.
        return instance.provideProjectReportModel(projectReportService);
    }
}
