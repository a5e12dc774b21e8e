/*
 * Collects test answers into a fixed array of strings and saves them through MaturityModel. On
 * success it opens the result screen for the returned uuid and closes the test screen. On failure
 * it hides the progress dialog and reports the message to the view.
 */
package com.wellero.dqxt.ui.maturity.presenter;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.TestAnswerBean;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.EconomicResultActivity;
import com.wellero.dqxt.ui.maturity.EconomicTestActivity;
import com.wellero.dqxt.ui.maturity.contract.EconomicTestContract;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class EconomicTestPresenter implements EconomicTestContract.Presenter {
    private EconomicTestContract.View mView;
    MaturityModel maturityModel;
    private HashMap<String, Object> params = new HashMap<>();

    @Inject
    public EconomicTestPresenter(EconomicTestContract.View view, MaturityModel model) {
        mView = view;
        maturityModel = model;
    }

    @Override
    public void submit(List<TestAnswerBean> strData) {
        // strData may hold at most 15 entries. Positions after the last entry stay null.
        String[] answer = new String[15];
        for (int i = 0; i < strData.size(); i++) {
            String str = "";
            // An entry's answers are joined in order with no separator, so ["A","C"] becomes "AC"
            // and an empty answer list gives "".
            for (String string : strData.get(i).getListAnswer()) {
                str += string;
            }
            answer[i] = str;
        }

        maturityModel.saveGDP(answer)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<JsonObject>>() {
                    @Override
                    protected void _onNext(ResponseInfo<JsonObject> body) {
                        // The dialog is dismissed before navigating, so it does not outlive the
                        // finishing activity.
                        mView.stopProgressDialog();
                        // The response body must contain a "uuid" member, which becomes the key
                        // the result screen uses to fetch its detail.
                        String uuid = body.getBody().get("uuid").getAsString();
                        // The cast requires the injected view to be an EconomicTestActivity. Any
                        // other implementation of the contract fails here.
                        EconomicResultActivity.Companion.startAction((EconomicTestActivity) mView, uuid);
                        ((EconomicTestActivity) mView).finish();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                        mView.showErr(message);
                    }
                });
    }

    @Override
    public void getDetail() {

    }
}
