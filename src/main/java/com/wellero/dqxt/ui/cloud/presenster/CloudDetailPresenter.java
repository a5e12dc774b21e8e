/*
 * Loads one cloud-detail category for a year chosen by the view and hands the view a flat list of
 * display rows plus cost and efficiency figures. The constructor starts the load at once. getData
 * reads the view's type to pick one of four model requests, each composed with
 * RxResultHelper.io_main() and subscribed with an RxDataScriber. Every success callback passes the
 * response body to transform, which reads the view's type again to choose which fields to copy and
 * which return method on the view to call. The injected view and model are the presenter's only
 * state.
 */
package com.wellero.dqxt.ui.cloud.presenster;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.CloudDetailItemBean;
import com.wellero.dqxt.entity.bean.DetailItemListBean;
import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.cloud.CloudDetailActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CloudDetailPresenter implements BasePresenter {

    /**
     * Source of the type and year that drive each request, and receiver of every result.
     */
    CloudDetailActivity mView;
    /**
     * Supplies one request per detail category, each taking the year.
     */
    PublicModel mModel;

    @Inject
    public CloudDetailPresenter(CloudDetailActivity view, PublicModel model) {
        mModel = model;
        mView = view;

        // Loading from the constructor means the view must already report a valid type and year
        // when it is injected, since getData reads both right away.
        getData();
    }

    /**
     * Type 0 loads basis data, 1 manage, 2 business and 3 factor. Any other value matches no case,
     * so nothing is requested and the view gets no callback. Each call starts a fresh
     * subscription.
     */
    public void getData() {
        switch (mView.getType()) {
            case 0:
                getBase();
                break;
            case 1:
                getManage();
                break;
            case 2:
                getBusiness();
                break;
            case 3:
                getFactor();
                break;

        }
    }


    /**
     * All four loaders share this shape and differ only in the model method they call.
     */
    private void getBase() {
        mModel.getBaseDetail(mView.getYear())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<CloudDetailItemBean>>() {
                    @Override
                    protected void _onNext(ResponseInfo<CloudDetailItemBean> body) {
                        // transform reads the type again at delivery rather than receiving the one
                        // that chose this request, so the view's type has to stay unchanged until
                        // the response arrives or the wrong fields are read.
                        transform(body.getBody(), mView.getType());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void getManage() {
        mModel.getManageDetail(mView.getYear())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<CloudDetailItemBean>>() {
                    @Override
                    protected void _onNext(ResponseInfo<CloudDetailItemBean> body) {
                        transform(body.getBody(), mView.getType());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void getBusiness() {
        // Type 2 path, the only one whose rows carry explanation text.
        mModel.getBusinessDetail(mView.getYear())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<CloudDetailItemBean>>() {
                    @Override
                    protected void _onNext(ResponseInfo<CloudDetailItemBean> body) {
                        transform(body.getBody(), mView.getType());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void getFactor() {
        // Type 3 path; transform maps its result through the EXAMPLE fields.
        mModel.getFactorDetail(mView.getYear())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<CloudDetailItemBean>>() {
                    @Override
                    protected void _onNext(ResponseInfo<CloudDetailItemBean> body) {
                        transform(body.getBody(), mView.getType());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * Builds rows in a fixed order, then makes one view call that also passes cost, efficiency and
     * their two evaluations unchanged. Each row's first field is the value's string form made by
     * concatenation; the second holds explanation text, present only for business rows. A type
     * with no case does nothing.
     */
    private void transform(CloudDetailItemBean data, int type) {
        switch (type) {
            case 0:
                // Twelve rows: SAVE and SERVER each give N, M, A, B, then SAFE and SQL each give
                // N, M.
                List<DetailItemListBean> basis = new ArrayList<>();
                basis.add(new DetailItemListBean(data.getBASIS_SAVE_N() + "", null));
                basis.add(new DetailItemListBean(data.getBASIS_SAVE_M() + "", null));
                basis.add(new DetailItemListBean(data.getBASIS_SAVE_A() + "", null));
                basis.add(new DetailItemListBean(data.getBASIS_SAVE_B() + "", null));
                basis.add(new DetailItemListBean(data.getBASIS_SERVER_N() + "", null));
                basis.add(new DetailItemListBean(data.getBASIS_SERVER_M() + "", null));
                basis.add(new DetailItemListBean(data.getBASIS_SERVER_A() + "", null));
                basis.add(new DetailItemListBean(data.getBASIS_SERVER_B() + "", null));
                basis.add(new DetailItemListBean(data.getBASIS_SAFE_N() + "", null));
                basis.add(new DetailItemListBean(data.getBASIS_SAFE_M() + "", null));
                basis.add(new DetailItemListBean(data.getBASIS_SQL_N() + "", null));
                basis.add(new DetailItemListBean(data.getBASIS_SQL_M() + "", null));
                // Rows reach the view as an ordered list, so inserting or moving an add above
                // shifts the value at every later index.
                mView.returnBasisDatas(basis, data.getCostEvalution(), data.getEfficiencyEvaluation(), data.getCost(), data.getEfficiency());
                break;
            case 1:
                // Six rows: N then M for DESKTOP, ADMIN and ASSRTS, none with explanation text.
                List<DetailItemListBean> manage = new ArrayList<>();
                manage.add(new DetailItemListBean(data.getMANAGE_DESKTOP_N() + "", null));
                manage.add(new DetailItemListBean(data.getMANAGE_DESKTOP_M() + "", null));
                manage.add(new DetailItemListBean(data.getMANAGE_ADMIN_N() + "", null));
                manage.add(new DetailItemListBean(data.getMANAGE_ADMIN_M() + "", null));
                manage.add(new DetailItemListBean(data.getMANAGE_ASSRTS_N() + "", null));
                manage.add(new DetailItemListBean(data.getMANAGE_ASSRTS_M() + "", null));
                mView.returnManageDatas(manage, data.getCostEvalution(), data.getEfficiencyEvaluation(), data.getCost(), data.getEfficiency());
                break;
            case 2:
                // Ten rows, N then M for RESEARCH, PRODUCE, SUPPLY, SALES and OTHER, each paired
                // with its DN or DM text.
                List<DetailItemListBean> business = new ArrayList<>();
                business.add(new DetailItemListBean(data.getBUSINESS_RESEARCH_N() + "", data.getBUSINESS_RESEARCH_DN()));
                business.add(new DetailItemListBean(data.getBUSINESS_RESEARCH_M() + "", data.getBUSINESS_RESEARCH_DM()));
                business.add(new DetailItemListBean(data.getBUSINESS_PRODUCE_N() + "", data.getBUSINESS_PRODUCE_DN()));
                business.add(new DetailItemListBean(data.getBUSINESS_PRODUCE_M() + "", data.getBUSINESS_PRODUCE_DM()));
                business.add(new DetailItemListBean(data.getBUSINESS_SUPPLY_N() + "", data.getBUSINESS_SUPPLY_DN()));
                business.add(new DetailItemListBean(data.getBUSINESS_SUPPLY_M() + "", data.getBUSINESS_SUPPLY_DM()));
                business.add(new DetailItemListBean(data.getBUSINESS_SALES_N() + "", data.getBUSINESS_SALES_DN()));
                business.add(new DetailItemListBean(data.getBUSINESS_SALES_M() + "", data.getBUSINESS_SALES_DM()));
                business.add(new DetailItemListBean(data.getBUSINESS_OTHER_N() + "", data.getBUSINESS_OTHER_DN()));
                business.add(new DetailItemListBean(data.getBUSINESS_OTHER_M() + "", data.getBUSINESS_OTHER_DM()));
                // Repeats the same ten texts in the same order, so index i here matches row i in
                // business; reordering one list without the other breaks that match.
                List<String> explains = new ArrayList<>();
                explains.add(data.getBUSINESS_RESEARCH_DN());
                explains.add(data.getBUSINESS_RESEARCH_DM());
                explains.add(data.getBUSINESS_PRODUCE_DN());
                explains.add(data.getBUSINESS_PRODUCE_DM());
                explains.add(data.getBUSINESS_SUPPLY_DN());
                explains.add(data.getBUSINESS_SUPPLY_DM());
                explains.add(data.getBUSINESS_SALES_DN());
                explains.add(data.getBUSINESS_SALES_DM());
                explains.add(data.getBUSINESS_OTHER_DN());
                explains.add(data.getBUSINESS_OTHER_DM());
                mView.returnBusinessDatas(business, data.getCostEvalution(), data.getEfficiencyEvaluation(), data.getCost(), data.getEfficiency(), explains);
                break;
            case 3:
                // Four rows: N1 and N2 for EFFECT, then N1 and N2 for WORTH.
                List<DetailItemListBean> example = new ArrayList<>();
                example.add(new DetailItemListBean(data.getEXAMPLE_EFFECT_N1() + "", null));
                example.add(new DetailItemListBean(data.getEXAMPLE_EFFECT_N2() + "", null));
                example.add(new DetailItemListBean(data.getEXAMPLE_WORTH_N1() + "", null));
                example.add(new DetailItemListBean(data.getEXAMPLE_WORTH_N2() + "", null));
                mView.returnExampleDatas(example, data.getCostEvalution(), data.getEfficiencyEvaluation(), data.getCost(), data.getEfficiency());
                break;
        }
    }

}
