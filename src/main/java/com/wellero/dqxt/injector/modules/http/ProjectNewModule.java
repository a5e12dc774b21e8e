/*
 * Supplies a ProjectService obtained from Api under ApiType.DOMAIN, through a public provider
 * method, and wraps whichever ProjectService the graph injects in a new ProjectModel per request.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.net.service.ProjectService;

import dagger.Provides;

@dagger.Module
public class ProjectNewModule {

    @Provides
    public ProjectService provideProjectService(){
        return Api.getApi(ApiType.DOMAIN, ProjectService.class);
    }

    @Provides
    ProjectModel provideProjectModel(ProjectService userService){
        return new ProjectModel(userService);
    }
}
