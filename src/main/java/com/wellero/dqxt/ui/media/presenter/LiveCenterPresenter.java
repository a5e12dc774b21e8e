/*
 * Fetches the screen filter labels of one category for the live center screen. The category number
 * is sent as a string, and the "liveLabelList" array in the reply is parsed into label models. The
 * same type is handed back with the list, so the view knows which category the labels belong to.
 * Errors show only a toast.
 */
package com.wellero.dqxt.ui.media.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.liveroom.SrceenLabelModel;
import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.media.livecenter.LiveCenterActivity;

import java.util.List;

import javax.inject.Inject;

public class LiveCenterPresenter implements BasePresenter {
    LiveCenterActivity mView;
    MediaModel mediaModel;

    private Gson mGson;

    @Inject
    public LiveCenterPresenter(LiveCenterActivity view, MediaModel mediaModel) {
        mView = view;
        this.mediaModel = mediaModel;

        mGson = new Gson();
    }

    public void getSreenLabel(int type){
        mediaModel.getLabelList(String.valueOf(type))
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // If the reply has no "liveLabelList" field, body.get returns null and
                        // Gson parses that to a null list, which is passed on as it is.
                        List<SrceenLabelModel> datas = mGson.fromJson(
                                body.get("liveLabelList"),
                                new TypeToken<List<SrceenLabelModel>>() {
                                }.getType());
                        mView.returnScreenLabel(type, datas);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }
}
