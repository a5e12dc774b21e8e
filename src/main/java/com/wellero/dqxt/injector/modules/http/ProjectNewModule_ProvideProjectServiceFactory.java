/*
 * Answers ProjectService requests by calling the held module's provideProjectService on each get
 * and turning a null result into NullPointerException.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.ProjectService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectNewModule_ProvideProjectServiceFactory implements Factory<ProjectService> {
    private final ProjectNewModule module;

    public ProjectNewModule_ProvideProjectServiceFactory(ProjectNewModule module) {
        this.module = module;
    }

    @Override
    public ProjectService get() {
        // Each call repeats the module call, and with it Api.getApi; nothing is stored here.
        return Preconditions.checkNotNull(
                module.provideProjectService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProjectService> create(ProjectNewModule module) {
        return new ProjectNewModule_ProvideProjectServiceFactory(module);
    }

}
