/*
 * Loads range data for ValveFragment as soon as the presenter is built and passes its open list to
 * the fragment's retuenOpenDatas. Because construction starts the request, the fragment must be
 * ready to receive the list by then.
 */
package com.wellero.dqxt.ui.maturity.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.RangeBean;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.fragment.ValveFragment;

import javax.inject.Inject;

public class ValvePresenter implements BasePresenter {
    ValveFragment mView;
    MaturityModel maturityModel;

    @Inject
    public ValvePresenter(ValveFragment view, MaturityModel model) {
        maturityModel = model;
        mView = view;
        // The request starts during injection, before the fragment's own initialisation has
        // necessarily finished.
        getRanges();
    }

    public void getRanges() {
        // The type is fixed at 1 here, whereas FCSettingDetailPresenter asks its view for the
        // type.
        maturityModel.getRanges(1)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<RangeBean>() {
                    @Override
                    protected void _onNext(RangeBean body) {
                        // Only the open list of the response is passed on, and the fragment
                        // replaces its rows and recounts from it.
                        mView.retuenOpenDatas(body.getOpen());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
