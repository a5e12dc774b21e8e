/*
 * Fetches the project detail for the activity's pmid and reports it through returnDetail, with a
 * progress dialog open while the request runs. The constructor starts the request, so getPmid must
 * be ready when the presenter is built. On success the body is parsed into a ProjectDetailBean; on
 * failure a long toast appears. Both callbacks close the dialog, so it does not stay open after
 * either outcome.
 */
package com.wellero.dqxt.ui.project.presenter;

import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ProjectDetailBean;
import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.ProjectDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ProjectDeatilPresenter implements BasePresenter {
    private ProjectDetailActivity mView;
    private ProjectModel mModel;

    @Inject
    public ProjectDeatilPresenter(ProjectDetailActivity mView, ProjectModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
        getData();
    }

    public void getData() {
        mModel.getDetail(mView.getPmid())
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                        // The dialog opens on subscribe and is closed by the stopProgressDialog
                        // call in each of the two callbacks.
                        mView.startProgressDialog();
                    }
                })
                .subscribe(new RxDataScriber<ResponseInfo<JsonObject>>() {
                    @Override
                    protected void _onNext(ResponseInfo<JsonObject> responseInfo) {
                        ProjectDetailBean mDetailBean = gson.fromJson(responseInfo.getBody().toString(), ProjectDetailBean.class);
                        mView.returnDetail(mDetailBean);

                        // The dialog closes only after the data has been handed to the activity.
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
