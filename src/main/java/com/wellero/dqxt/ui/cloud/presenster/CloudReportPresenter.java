/*
 * Loads chart data for the view's year and turns it into a list of category items plus a rank for
 * the view. The request starts in the constructor, so the view must report its year by injection
 * time.
 */
package com.wellero.dqxt.ui.cloud.presenster;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ReportDetailBean;
import com.wellero.dqxt.entity.bean.ReportItemBean;
import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.cloud.CloudReportActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class CloudReportPresenter implements BasePresenter {

    CloudReportActivity mView;
    PublicModel mModel;

    @Inject
    public CloudReportPresenter(CloudReportActivity view, PublicModel model) {
        mModel = model;
        mView = view;

        getData();
    }

    public void getData() {
        // Each call starts a new request using the view's current year.
        mModel.getChartDetail(mView.getYear())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<ReportDetailBean>>() {
                    @Override
                    protected void _onNext(ResponseInfo<ReportDetailBean> body) {
                        // Items keep a fixed order: basic, manage, business, then factor only when
                        // the response has one. The list therefore holds three or four entries,
                        // each created with 0.0 as its second value.
                        ArrayList<ReportItemBean> reportItems = new ArrayList<>();
                        reportItems.add(new ReportItemBean(body.getBody().getBasictypeandvalue(), 0.0));
                        reportItems.add(new ReportItemBean(body.getBody().getManagetypeandvalue(), 0.0));
                        reportItems.add(new ReportItemBean(body.getBody().getBusinesstypeandvalue(), 0.0));
                        if (body.getBody().getFactortypeandvalue() != null) {
                            reportItems.add(new ReportItemBean(body.getBody().getFactortypeandvalue(), 0.0));
                        }
                        // The rank comes from the sumandrank part of the same body.
                        mView.returnDatas(reportItems, body.getBody().getSumandrank().getRank());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
