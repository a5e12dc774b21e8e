/*
 * Loads the project list for the id returned by the view's getid and passes the body's list to
 * setData. The load starts in the constructor, so the view must be able to answer getid by the
 * time the presenter is built. Work goes through RxResultHelper.io_main, and errors are dropped.
 */
package com.wellero.dqxt.ui.report.prensenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ProjectList;
import com.wellero.dqxt.net.model.ProjectReportModel;
import com.wellero.dqxt.ui.report.ProjectReportListActivity;

import javax.inject.Inject;

public class ProjectReportListPrensenter implements BasePresenter{

    ProjectReportListActivity mView;
    ProjectReportModel model;

    @Inject
    public ProjectReportListPrensenter(ProjectReportListActivity view, ProjectReportModel model) {
        this.mView = view;
        this.model = model;
        getData();

    }

    public void getData(){
        model.getList(mView.getid())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<ProjectList>>() {
                    @Override
                    protected void _onNext(ResponseInfo<ProjectList> body) {

                        // This assumes the response carries a body; its list goes to the view as
                        // is.
                        mView.setData(body.getBody().getList());

                    }

                    // Errors are swallowed, so the view is not told and keeps whatever it showed
                    // before.
                    @Override
                    protected void _onError(String message) {

                    }
                });

    }
}
