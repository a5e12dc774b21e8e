/*
 * Loads the match list for the evaluation activity in a single request and passes the items to
 * returnData, with a progress dialog open while the request runs. The body must hold a "pagelist"
 * object. That object is parsed as a PageBean of ProjectMatchBean, and only its result list is
 * passed on, so no page number is tracked here. The constructor starts the request. On error a
 * long toast appears and the dialog closes.
 */
package com.wellero.dqxt.ui.project.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ProjectMatchBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.ProjectEvaluationActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ProjectEvaluationPresenter implements BasePresenter {
    private ProjectEvaluationActivity mView;
    private ProjectModel mModel;

    @Inject
    public ProjectEvaluationPresenter(ProjectEvaluationActivity mView, ProjectModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
        getData();
    }

    public void getData() {
        mModel.getMatchList()
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                        mView.startProgressDialog();
                    }
                })
                .subscribe(new RxDataScriber<ResponseInfo<JsonObject>>() {
                    @Override
                    protected void _onNext(ResponseInfo<JsonObject> responseInfo) {
                        // Only the "pagelist" member of the body is read; any other members of the
                        // response are ignored.
                        JsonObject mJsonObject = responseInfo.getBody().getAsJsonObject("pagelist");

                        // The anonymous TypeToken subclass keeps the generic type
                        // PageBean<ProjectMatchBean> available at runtime, which Gson needs in
                        // order to build the nested items as ProjectMatchBean.
                        PageBean<ProjectMatchBean> mPageBean = gson.fromJson(mJsonObject.toString(), new TypeToken<PageBean<ProjectMatchBean>>() {
                        }.getType());
                        List<ProjectMatchBean> mProjectMatchBeans = mPageBean.getResult();

                        // Whatever getResult returns goes to the view unchecked, and then the
                        // dialog closes.
                        mView.returnData(mProjectMatchBeans);
                        mView.stopProgressDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showLongToast(message);

                        mView.stopProgressDialog();
                    }
                });
    }
}
