/*
 * Pages through older reports for ProjectReportedListActivity. The constructor takes the view's
 * PageListHelper, registers itself as its PageListListener so the helper can ask for more pages
 * through getDatas, and loads page 1. Each response stops the helper's loading state. parseData
 * then turns the "pagelist" object into a PageBean, stores it in the helper and passes its result
 * list to the view. A parse failure is reported through the same error path as a network error, as
 * a toast.
 */
package com.wellero.dqxt.ui.report.prensenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.OlderProjectBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.ProjectReportModel;
import com.wellero.dqxt.ui.report.ProjectReportedListActivity;

import javax.inject.Inject;

public class ProjectReportedListPrensenter implements BasePresenter, PageListListener {
    ProjectReportModel model;
    ProjectReportedListActivity mView;
    PageListHelper mHelper;

    @Inject
    public ProjectReportedListPrensenter(ProjectReportModel model, ProjectReportedListActivity view) {
        this.model = model;
        this.mView = view;
        // The view must already have its PageListHelper at the time this presenter is built,
        // because the helper is used right away.
        mHelper = mView.getPageListHelper();
        mHelper.setPageListListener(this);
        // Pages are numbered from 1, and later pages come from the helper through the listener.
        getDatas(1);
    }

    @Override
    public void getDatas(int pageNum) {
        model.getOlderReport(pageNum)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<JsonObject>>() {
                    @Override
                    protected void _onNext(ResponseInfo<JsonObject> body) {
                        mHelper.stopLoading();
                        if (!parseData(body.getBody())) {
                            // Calling _onError directly reuses the error path, which stops loading
                            // again and shows the message as a toast.
                            _onError("解析数据失败");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mHelper.stopLoading();
                        mView.showShortToast(message);
                    }
                });
    }

    /*更新ui*/
    private boolean parseData(JsonObject jsonObject) {
        boolean bool = true;
        PageBean<OlderProjectBean> pageBean = null;
        try {
            // If this throws, the parse is marked failed; pageBean then stays null, and neither
            // the helper nor the view is updated.
            pageBean = gson.fromJson(jsonObject.getAsJsonObject("pagelist"), new TypeToken<PageBean<OlderProjectBean>>() {
            }.getType());
        } catch (Exception e) {
            bool = false;
        }
        // A null pageBean without an exception skips the update but still returns true, so no
        // error toast appears.
        if (pageBean != null) {
            mHelper.setPageBean(pageBean);
            mView.returnData(pageBean.getResult());
        }
        return bool;
    }

}
