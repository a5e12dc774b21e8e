/*
 * Requests the list of yearly reports as soon as it is constructed and passes the reportinfo of
 * the response body to the view.
 */
package com.wellero.dqxt.ui.cloud.presenster;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.CloudYearList;
import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.cloud.CloudHomeActivity;

import javax.inject.Inject;

public class CloudHomePresenter implements BasePresenter {

    /**
     * Receives the report list and is held for the presenter's lifetime.
     */
    CloudHomeActivity mView;
    PublicModel mModel;

    @Inject
    public CloudHomePresenter(CloudHomeActivity view, PublicModel model) {
        mModel = model;
        mView = view;

        getData();
    }

    /**
     * Each call starts a new subscription; nothing here filters or sorts the list before the view
     * receives it.
     */
    public void getData() {
        mModel.getReportList()
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<CloudYearList>>() {
                    @Override
                    protected void _onNext(ResponseInfo<CloudYearList> body) {
                        mView.returnDatas(body.getBody().getReportinfo());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
