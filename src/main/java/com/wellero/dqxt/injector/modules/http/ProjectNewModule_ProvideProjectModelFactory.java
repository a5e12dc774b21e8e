/*
 * Builds ProjectModel instances: get takes a ProjectService from the provider held as
 * userServiceProvider, hands it to the module's provideProjectModel, and throws
 * NullPointerException if the result is null.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.net.service.ProjectService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectNewModule_ProvideProjectModelFactory implements Factory<ProjectModel> {
    private final ProjectNewModule module;
    /**
     * Yields the ProjectService passed to the module; asked once per get call.
     */
    private final Provider<ProjectService> userServiceProvider;

    public ProjectNewModule_ProvideProjectModelFactory(
            ProjectNewModule module, Provider<ProjectService> userServiceProvider) {
        this.module = module;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public ProjectModel get() {
        return Preconditions.checkNotNull(
                module.provideProjectModel(userServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores its arguments unchecked; a null provider fails only at get.
     */
    public static Factory<ProjectModel> create(
            ProjectNewModule module, Provider<ProjectService> userServiceProvider) {
        return new ProjectNewModule_ProvideProjectModelFactory(module, userServiceProvider);
    }

    /** Proxies {@link ProjectNewModule#provideProjectModel(ProjectService)}. */
    public static ProjectModel proxyProvideProjectModel(
            ProjectNewModule instance, ProjectService userService) {
        // Calls the module directly, with no provider and no null check.
        return instance.provideProjectModel(userService);
    }
}
