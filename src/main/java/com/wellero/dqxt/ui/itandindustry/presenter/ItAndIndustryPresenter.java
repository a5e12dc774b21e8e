/*
 * Loads the yearly summary list from PublicModel and hands it to the activity. The constructor
 * calls getData, so the request starts as soon as Dagger builds the presenter. When a body
 * arrives, the rows are delivered first and the department id second.
 */
package com.wellero.dqxt.ui.itandindustry.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ItAndIndustryList;
import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.itandindustry.ItAndIndustryActivity;

import javax.inject.Inject;

public class ItAndIndustryPresenter implements BasePresenter {
    PublicModel mModel;
    ItAndIndustryActivity mView;

    @Inject
    public ItAndIndustryPresenter(ItAndIndustryActivity view, PublicModel model) {
        mModel = model;
        mView = view;
        getData();
    }

    public void getData() {
        mModel.getIntegrationSumList()
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<ItAndIndustryList>>() {
                    @Override
                    protected void _onNext(ResponseInfo<ItAndIndustryList> body) {
                        // A null response or body leaves the activity unchanged, so its department
                        // id stays -1 and clicks stay disabled.
                        if (body == null || body.getBody() == null) {
                            return;
                        }
                        mView.returnDatas(body.getBody().getYearList());
                        mView.returnDeptParentid(body.getBody().getDeptParentid());
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

}
