/*
 * Loads task detail for the learning view and sends finish requests. Both loaders end in the
 * view's returnTaskData: getTask gets its argument directly, while getPersonTask receives a
 * TaskDetail and unwraps it. AllFinish goes through PlanctModel, whereas taskFinish builds its
 * service from Api and calls PlanactService itself. Neither finish call reports back to the view.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.TaskDetail;
import com.wellero.dqxt.entity.bean.TaskDetailBean;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.net.service.PlanactService;
import com.wellero.dqxt.ui.plan.contract.PlanLearnContract;

import javax.inject.Inject;

/**
 * Presenter for plan learning. The constructor calls getTask with the view's puid; getTask loads a
 * public plan's tasks by puid, getPersonTask a company plan's tasks by gaid.
 */
public class PlanLearnPresenter implements PlanLearnContract.Presenter {
    PlanLearnContract.View mView;
    PlanctModel            mModel;

    @Inject
    public PlanLearnPresenter(PlanLearnContract.View view, PlanctModel mModel) {
        this.mView = view;
        this.mModel = mModel;
        // This runs during construction, so the view must already know its puid when the presenter
        // is injected.
        getTask( mView.getPuid());

    }


    public void getTask(int id) {
        mModel.getLearnDetail(id).compose(RxResultHelper.<TaskDetailBean>handleResult())
                .subscribe(new RxDataScriber<TaskDetailBean>() {
                    @Override
                    protected void _onNext(TaskDetailBean body) {
                        mView.returnTaskData(body);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
    public void getPersonTask(int id) {
        mModel.getPersonTask(id).compose(RxResultHelper.<TaskDetail>handleResult())
                .subscribe(new RxDataScriber<TaskDetail>() {
                    @Override
                    protected void _onNext(TaskDetail body) {
                        // Only the detail held inside TaskDetail is forwarded to the view.
                        mView.returnTaskData(body.getDetail());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Both outcomes are ignored, so the view learns nothing of the result.
     */
    public void AllFinish(int id){
        mModel.taskAlFinish(id).compose(RxResultHelper.<ResponseInfo>io_main()).subscribe(new RxDataScriber<ResponseInfo>() {
            @Override
            protected void _onNext(ResponseInfo body) {

            }

            @Override
            protected void _onError(String message) {

            }
        });
    }



    public void taskFinish(Integer pid){
      // Skips mModel: the service is looked up from Api for the DOMAIN api type on every call.
      Api.getApi(ApiType.DOMAIN, PlanactService.class)
              .taskFinish(pid).compose(RxResultHelper.<ResponseInfo>io_main())
              .subscribe(new RxDataScriber<ResponseInfo>() {
                  @Override
                  protected void _onNext(ResponseInfo body) {
                  }

                  @Override
                  protected void _onError(String message) {

                  }
              });
    }

}
