/*
 * Serves ProjectReportService by calling the held module's provideProjectReportService on each
 * get, throwing NullPointerException if the module returns null; the static proxy makes the same
 * call without that check.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.ProjectReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectHttpModule_ProvideProjectReportServiceFactory
        implements Factory<ProjectReportService> {
    private final ProjectHttpModule module;

    public ProjectHttpModule_ProvideProjectReportServiceFactory(ProjectHttpModule module) {
        this.module = module;
    }

    @Override
    public ProjectReportService get() {
        // No caching: repeated get calls repeat the module call, so sharing one instance across
        // calls depends on what Api.getApi returns.
        return Preconditions.checkNotNull(
                module.provideProjectReportService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProjectReportService> create(ProjectHttpModule module) {
        return new ProjectHttpModule_ProvideProjectReportServiceFactory(module);
    }

    /** Proxies {@link ProjectHttpModule#provideProjectReportService()}. */
    public static ProjectReportService proxyProvideProjectReportService(ProjectHttpModule instance) {
        // May pass a null straight through.
        return instance.provideProjectReportService();
    }
}
