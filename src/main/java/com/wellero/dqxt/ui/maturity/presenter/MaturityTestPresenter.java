/*
 * Saves a maturity self-assessment and opens its result screen. submit first makes sure the
 * product detail has been loaded, fetching it once and caching it in mProductDetailModel, and then
 * calls doSubmit. doSubmit rebuilds the shared params map from the product id, the user's name and
 * fixed section labels, then sends the twelve section scores. A successful save opens
 * MaturityResultActivity with the returned id and finishes the current screen. Every failure path
 * hides the progress dialog and shows a toast with the error.
 */
package com.wellero.dqxt.ui.maturity.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.MaturityCalcModel;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.net.model.ProductDetailModel;
import com.wellero.dqxt.ui.maturity.MaturityResultActivity;
import com.wellero.dqxt.ui.maturity.contract.MaturityTestContract;
import com.wellero.dqxt.untils.Session;

import java.util.HashMap;

import javax.inject.Inject;

public class MaturityTestPresenter implements MaturityTestContract.Presenter {
    private MaturityTestContract.View mView;
    MaturityModel maturityModel;
    /**
     * The same map is reused for every save and is cleared at the start of doSubmit, so no values
     * are left over from an earlier submit.
     */
    private HashMap<String, Object> params = new HashMap<>();

    @Inject
    public MaturityTestPresenter(MaturityTestContract.View view, MaturityModel model) {
        mView = view;
        maturityModel = model;
        getDetail();
    }

    /**
     * Stays null until the first successful product fetch. After that, later submits skip the
     * fetch and go straight to doSubmit.
     */
    ProductDetailModel mProductDetailModel;

    @Override
    public void submit(MaturityCalcModel data) {
        // The dialog opens here on both paths. Each path then closes it in its own success or
        // error callback.
        mView.startProgressDialog();

        // The product id is needed for saving; fetch it once before the first submit
        if (mProductDetailModel == null) {
            maturityModel.getProductDetail()
                    .compose(RxResultHelper.io_main())
                    .subscribe(new RxDataScriber<ResponseInfo<ProductDetailModel.ProductModel>>() {
                        @Override
                        protected void _onNext(ResponseInfo<ProductDetailModel.ProductModel> body) {
                            // The product is cached before doSubmit, because doSubmit reads its id
                            // right away.
                            mProductDetailModel = body.getBody().getProduct();
                            doSubmit(data);
                        }

                        @Override
                        protected void _onError(String message) {
                            mView.stopProgressDialog();
                            mView.showShortToast(message);
                        }
                    });
        } else {
            doSubmit(data);
        }
    }

    private void doSubmit(MaturityCalcModel data) {
        params.clear();
        // doSubmit depends on mProductDetailModel being non-null, which submit guarantees before
        // calling it.
        params.put("dmpid", mProductDetailModel.getId());
        // Without a logged-in user, no "name" entry is sent. Otherwise the company name is used.
        // If that is empty the college full name is used, and if both are empty an empty string is
        // sent.
        if (Session.initialize().user != null) {
            if (TextUtils.isEmpty(Session.initialize().user.getCpname())) {
                params.put("name", TextUtils.isEmpty(Session.initialize().user.getCollegeallname()) ? "" : Session.initialize().user.getCollegeallname());
            } else {
                params.put("name", Session.initialize().user.getCpname());
            }
        }
        // Each section key is paired with a fixed display label. For example, "strategy" maps to
        // "strategy management" and "qualityControl" maps to "quality management".
        params.put("strategy", "战略管理");
        params.put("corpCuture", "企业文化");
        params.put("marketingManage", "营销管理");
        params.put("hr", "人力资源");
        params.put("finaceManage", "财务管理");
        params.put("infointel", "信息与智能化");
        params.put("riskManage", "风险管控");
        params.put("devManage", "研发管理");
        params.put("equipment", "设备管理");
        params.put("product", "生产管理");
        params.put("purchaseManage", "采购与供应链");
        params.put("qualityControl", "质量管理");

        // The scores are passed by position, not by key. Finance comes before HR here, unlike the
        // order of the params above, so this argument list must follow newSave's parameter order
        // exactly.
        maturityModel.newSave(params,
                data.getStrategyScore(),
                data.getCorpCutureScore(),
                data.getMarketingManageScore(),
                data.getFinaceManageScore(),
                data.getHrScore(),
                data.getInfointelScore(),
                data.getDevManageScore(),
                data.getPurchaseManageScore(),
                data.getProductScore(),
                data.getEquipmentScore(),
                data.getQualityControlScore(),
                data.getRiskManageScore())
                .compose(RxResultHelper.handleResult())
                    .subscribe(new RxDataScriber<JsonObject>() {
                @Override
                protected void _onNext(JsonObject body) {
                    mView.stopProgressDialog();
                    // The saved record's "id" member must be an integer. It is what the result
                    // screen is opened with.
                    int id = body.get("id").getAsInt();
                    // The cast requires the view to be a CommonActivity, both to start the next
                    // screen and to finish this one.
                    MaturityResultActivity.Companion.startAction((CommonActivity) mView, id);
                    ((CommonActivity) mView).finish();
                }

                @Override
                protected void _onError(String message) {
                    mView.stopProgressDialog();
                    mView.showShortToast(message);
                }
            });
    }

    @Override
    public void getDetail() {
    }
}
