/*
 * Fetches the hot project list for the activity and delivers it through returnData. The request
 * starts in the constructor and shows no loading indicator, though the subscription is still given
 * to the activity through addRxDestroy. The "list" array in the body is parsed into ProjectHotBean
 * objects through a TypeToken so that Gson keeps the element type. On failure only a long toast
 * appears, and nothing offers a retry.
 */
package com.wellero.dqxt.ui.project.presenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ProjectHotBean;
import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.ProjectActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class ProjectPresenter implements BasePresenter {
    private ProjectActivity mView;
    private ProjectModel mModel;

    @Inject
    public ProjectPresenter(ProjectActivity mView, ProjectModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
        getData();
    }

    public void getData() {
        mModel.getHotList()
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // No loading state or dialog is set here, unlike the other presenters; the
                        // activity sees nothing until the data or the error arrives.
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<ResponseInfo<JsonObject>>() {
                    @Override
                    protected void _onNext(ResponseInfo<JsonObject> responseInfo) {
                        JsonArray jsonArray = responseInfo.getBody().getAsJsonArray("list");

                        Type mType = new TypeToken<List<ProjectHotBean>>() {
                        }.getType();
                        // An empty array parses to an empty list, which is passed to the view as
                        // it is.
                        List<ProjectHotBean> mHotBeanList = gson.fromJson(jsonArray.toString(), mType);

                        mView.returnData(mHotBeanList);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showLongToast(message);
                    }
                });
    }
}
