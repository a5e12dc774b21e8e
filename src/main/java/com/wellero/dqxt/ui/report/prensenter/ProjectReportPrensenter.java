/*
 * Loads the project type list from the model as soon as it is constructed and passes the body's
 * list to ProjectReportActivity.setData. Requests go through RxResultHelper.io_main, and errors
 * are ignored without any feedback to the view.
 */
package com.wellero.dqxt.ui.report.prensenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ProjectTypeBean;
import com.wellero.dqxt.net.model.ProjectReportModel;
import com.wellero.dqxt.ui.report.ProjectReportActivity;

import javax.inject.Inject;

public class ProjectReportPrensenter implements BasePresenter {
    ProjectReportActivity mView;
    ProjectReportModel model;

    @Inject
    public ProjectReportPrensenter(ProjectReportActivity view, ProjectReportModel model) {
        this.mView = view;
        this.model = model;
        getData();

    }

    public void getData() {
        // getData is public and can be called again to reload; each call makes a new request and
        // subscription.
        model.getTypeList().compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<ProjectTypeBean>>() {
                    @Override
                    protected void _onNext(ResponseInfo<ProjectTypeBean> body) {
                        mView.setData(body.getBody().getList());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

}
