/*
 * Gives access to project report types, report lists by plid, an apply call and older reports,
 * each forwarded to a held ProjectReportService.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.ProjectList;
import com.wellero.dqxt.entity.bean.ProjectTypeBean;
import com.wellero.dqxt.net.service.ProjectReportService;

import io.reactivex.Observable;

public class ProjectReportModel {

    private ProjectReportService projectReportService;

    public ProjectReportModel(ProjectReportService projectReportService) {
        this.projectReportService = projectReportService;
    }
    public Observable<ResponseInfo<ProjectTypeBean>> getTypeList(){
        return projectReportService.getTypeList();
    }
    public Observable<ResponseInfo> apply(int plid,String name,int sex,String tel){
        return projectReportService.apply(plid,name,sex,tel);
    }
    public Observable<ResponseInfo<ProjectList>> getList(int plid){
        return projectReportService.getList(plid);
    }
    public Observable<ResponseInfo<JsonObject>> getOlderReport(int pageNum){

        // The second service argument is fixed at 10, so callers choose only pageNum; for example,
        // pageNum 2 becomes getOlderReport(2, 10).
        return projectReportService.getOlderReport(pageNum,10);
    }
}
