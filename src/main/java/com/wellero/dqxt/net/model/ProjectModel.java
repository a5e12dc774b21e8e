/*
 * Holds a ProjectService and exposes hot, rank and match lists, details and a filtered project
 * list, each returning a JsonObject ResponseInfo Observable from the service; the class carries
 * the dagger Module annotation but declares no provider methods.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.net.service.ProjectService;

import io.reactivex.Observable;

@dagger.Module
public class ProjectModel {

    private ProjectService projectService;

    public ProjectModel(ProjectService projectService) {
        this.projectService = projectService;
    }

    public Observable<ResponseInfo<JsonObject>> getHotList() {
        return projectService.getHotList();
    }

    public Observable<ResponseInfo<JsonObject>> getRankList() {
        return projectService.getRankList();
    }

    public Observable<ResponseInfo<JsonObject>> getMatchList() {
        // Always passes the constant 1 to the service, so callers cannot choose that argument.
        return projectService.getMatchList(1);
    }

    public Observable<ResponseInfo<JsonObject>> getDetail(int pmid) {
        return projectService.getDetail(pmid);
    }

    public Observable<ResponseInfo<JsonObject>> getMatchDetail(int pmid) {
        return projectService.getMatchDetail(pmid);
    }

    /**
     * The six arguments pass through in their given order; category, status, pageNum and pageSize
     * may be null, while pageIndex and pageSize1 are primitive ints.
     */
    public Observable<ResponseInfo<JsonObject>> getProjectList(String category,Integer status,Integer pageNum,Integer pageSize,int pageIndex,int pageSize1){
        return projectService.getProjectList(category,status,pageNum,pageSize,pageIndex,pageSize1);
    }
}
