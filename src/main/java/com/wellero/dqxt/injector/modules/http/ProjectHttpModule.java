/*
 * Supplies a ProjectReportService obtained from Api under ApiType.DOMAIN and wraps whichever
 * ProjectReportService the graph injects in a new ProjectReportModel each time one is requested.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.ProjectReportModel;
import com.wellero.dqxt.net.service.ProjectReportService;

import dagger.Provides;

@dagger.Module
public class ProjectHttpModule {

    @Provides
    ProjectReportService provideProjectReportService(){
        return Api.getApi(ApiType.DOMAIN, ProjectReportService.class);
    }

    @Provides
    ProjectReportModel provideProjectReportModel(ProjectReportService projectReportService){
        return new ProjectReportModel(projectReportService);
    }
}
