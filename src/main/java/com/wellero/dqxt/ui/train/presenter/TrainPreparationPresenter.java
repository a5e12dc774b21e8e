/*
 * Loads the preparation files for one training into the activity's adapter. The constructor
 * requests them at once for the activity's tpid, and the reply's result list replaces the adapter
 * data.
 */
package com.wellero.dqxt.ui.train.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.net.model.TrainModel;
import com.wellero.dqxt.ui.train.TrainPreparationActivity;

import javax.inject.Inject;

public class TrainPreparationPresenter implements BasePresenter {
    private TrainPreparationActivity mView;

    TrainModel trainModel;


    @Inject
    public TrainPreparationPresenter(TrainPreparationActivity view, TrainModel trainModel) {
        mView = view;
        this.trainModel = trainModel;

        getDatumDetail(mView.getTpid());
    }

    /**
     * 获取培训资料
     *
     * @param tpid
     */
    public void getDatumDetail(Integer tpid) {
        // This reply passes through handleResult rather than io_main, and it arrives as a raw
        // JsonObject that is read by hand below.
        trainModel.getPreviewDetail(tpid)
                .compose(RxResultHelper.<JsonObject>handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // The files sit under the body key as a PageBean. The TypeToken keeps the
                        // FileModel type argument, so Gson builds FileModel items rather than
                        // untyped maps.
                        PageBean<FileModel> mPageBean = gson.fromJson(body.getAsJsonObject("body"), new TypeToken<PageBean<FileModel>>() {
                        }.getType());
                        mView.mAdapter.updateData(mPageBean.getResult());
                    }

                    // Errors are ignored, so the adapter keeps its previous data.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


}
