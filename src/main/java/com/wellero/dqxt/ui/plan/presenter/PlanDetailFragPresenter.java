/*
 * Presenter behind PlanDetailFragment that fetches a plan's full detail by id and forwards chosen
 * fields to the fragment, and sends join and finish requests for an id. It keeps only the fragment
 * and PlanctModel passed to its constructor, and each call subscribes at once and reports back
 * through the fragment.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.UplanDetailModel;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.UplanDetailActivity;
import com.wellero.dqxt.ui.plan.fragment.PlanDetailFragment;

import javax.inject.Inject;

public class PlanDetailFragPresenter{

    PlanDetailFragment mView;
    PlanctModel        mModel;

    @Inject
    public PlanDetailFragPresenter(PlanDetailFragment view, PlanctModel model) {
        this.mView = view;
        mModel=model;
    }


    public void getData(){};
    public void getOrderData(int id){};

    public void getMeData(int id){};

    /**
     * A loaded detail goes to the view as UplanDetailActivity sends it; both paths close the
     * progress dialog.
     */
    public void getAllData(int id){
       // The explicit type argument fixes handleResult to UplanDetailModel, so the subscriber's
       // body has that type.
       mModel.getAlldetail(id).compose(RxResultHelper.<UplanDetailModel>handleResult())
                .subscribe(new RxDataScriber<UplanDetailModel>() {
                    @Override
                    protected void _onNext(UplanDetailModel body) {
                       // Unpacks the model into title, fee, image list and task count and passes
                       // the head image type constant, so the fragment never receives the
                       // UplanDetailModel itself.
                       mView.sendData(body.getTitle(), body.getFee(), UplanDetailActivity.IMAGE_TYPE_HEAD, body.getImglist(), body.getTaskNum());
                       mView.stopProgressDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                    }
                });
    };

    public void join(int id) {
        mModel.join(id).compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    // Success does nothing here; only a failure reaches the view, as a fixed toast
                    // that ignores the error message.
                    @Override
                    protected void _onNext(String message) {
                    }

                    @Override
                    protected void _onError(String message) {
                       mView.showShortToast("加入失败");
                    }
                });
    }

    /**
     * Marks the task as finished; the result is not reported to the view.
     */
    public void AllFinish(int id){
        mModel.taskAlFinish(id).compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
}
