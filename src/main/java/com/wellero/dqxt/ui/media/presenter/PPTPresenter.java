/*
 * Fetches the slide images for a live room as soon as PPTPresenter is constructed and hands them
 * to PPTFragment. The constructor stores the view and MediaModel and then calls getPPTList.
 * getPPTList sends the fragment's lrid and, on success, turns the response's pptImgs object into a
 * VideoDetailModel.PptImg for view.setPPTList.
 */
package com.wellero.dqxt.ui.media.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.VideoDetailModel;
import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.media.liveplayer.PPTFragment;

import java.util.HashMap;

import javax.inject.Inject;

public class PPTPresenter implements BasePresenter {
    PPTFragment mView;
    protected MediaModel model;
    @Inject
    public PPTPresenter(PPTFragment view, MediaModel model) {
        mView = view;
        this.model = model;
        // This call must come after mView is assigned, because getPPTList reads the lrid through
        // mView.
        getPPTList(view,model);
    }

    private void getPPTList(final PPTFragment view, MediaModel model) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lrid", mView.getLrid());

        model.getPPTList(params)
                .compose(RxResultHelper.<JsonObject>handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // getAsJsonObject yields null when pptImgs is absent, and then setPPTList
                        // is not called and the fragment keeps what it had. Errors are ignored the
                        // same way.
                        JsonObject mJsonObject = body.getAsJsonObject("pptImgs");
                        if(mJsonObject!=null){
                            VideoDetailModel.PptImg pptImg = new Gson().
                                    fromJson(mJsonObject.toString(),VideoDetailModel.PptImg.class);
                            view.setPPTList(pptImg);
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
