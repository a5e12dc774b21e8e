/*
 * Reads and writes range settings for the screen FCSettingDetailActivity. Construction loads the
 * ranges for the type the activity reports and passes them to returnData. A later setRanges call
 * sends the activity's edited range and closes the screen once the save succeeds.
 */
package com.wellero.dqxt.ui.maturity.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.RangeBean;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.FCSettingDetailActivity;

import javax.inject.Inject;

public class FCSettingDetailPresenter implements BasePresenter {
    FCSettingDetailActivity mView;
    MaturityModel maturityModel;

    @Inject
    public FCSettingDetailPresenter(FCSettingDetailActivity view, MaturityModel model) {
        maturityModel = model;
        mView = view;
        // Loading starts in the constructor, so getTypes must already return the right type when
        // injection runs.
        getRanges();
    }

    /**
     * Sends whatever getRange currently returns. On success the activity is finished. On failure
     * the screen stays open and a "save failed" toast appears.
     */
    public void setRanges() {
        maturityModel.setRanges(mView.getRange())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<RangeBean>() {
                    @Override
                    protected void _onNext(RangeBean body) {
                        mView.finish();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast("保存失败");
                    }
                });
    }

    public void getRanges() {
        // handleResult yields the RangeBean directly, so _onNext receives the body already
        // unwrapped.
        maturityModel.getRanges(mView.getTypes())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<RangeBean>() {
                    @Override
                    protected void _onNext(RangeBean body) {
                        mView.returnData(body);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
