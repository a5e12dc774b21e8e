/*
 * Drives MediaLearnActivity's media detail and play tracking. Two detail loaders fetch a
 * VideoDetailModel through DatumModel and pass it to setData, savePlayRecord reports playback, and
 * AllFinish and taskFinish mark tasks done. Each method that fills params first replaces it with a
 * new map holding the session's base parameters and only then adds its own keys, so keys from one
 * call never carry into the next. Results arrive through RxResultHelper.io_main, and each handler
 * closes the progress dialog, resets isSave, or does nothing.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.VideoDetailModel;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.net.service.PlanactService;
import com.wellero.dqxt.ui.plan.MediaLearnActivity;
import com.wellero.dqxt.untils.Session;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

public class MediaLearnPresenter implements BasePresenter {

    MediaLearnActivity   mView;
    PlanctModel          mModel;
    DatumModel           datumModel;
    MediaModel mediaModel;

    /**
     * Replaced by each request method, so it holds only the latest request's arguments.
     */
    private HashMap<String, Object> params = new HashMap<>();

    @Inject
    public MediaLearnPresenter(MediaLearnActivity view, DatumModel datumModel, PlanctModel model) {
        mView = view;
        mModel = model;
        this.datumModel = datumModel;
    }

    public void getDetail(int ddid, int puid) {
        params = new HashMap<>();
        // The session's base parameters go in first, so any key put after them wins on a clash.
        params.putAll(Session.initialize().getParam());
        params.put("ddid", ddid);
        params.put("puid", puid);
        datumModel.getPublicDatumDetail(params)
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<ResponseInfo<VideoDetailModel>>() {
                    // The progress dialog is closed on both error and success.
                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();


                    }

                    @Override
                    protected void _onNext(ResponseInfo<VideoDetailModel> body) {
                        mView.stopProgressDialog();
                        // setData takes the wrapper's body, not the wrapper itself.
                        VideoDetailModel mDetailModel = body.getBody();
                        mView.setData(mDetailModel);
                    }
                });
    }

    /**
     * Follows the same flow as getDetail, but it is keyed by ddid, gaid and gstid, goes through
     * getDatumDetail, and does not register its subscription with the view.
     */
    public void getDetailCompany(int ddid, int gaid, int gstid) {
        params = new HashMap<>();
        params.putAll(Session.initialize().getParam());
        params.put("ddid", ddid);
        params.put("gaid", gaid);
        params.put("gstid", gstid);
        datumModel.getDatumDetail(params)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<VideoDetailModel>>() {
                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();

                    }

                    @Override
                    protected void _onNext(ResponseInfo<VideoDetailModel> body) {
                        mView.stopProgressDialog();
                        VideoDetailModel mDetailModel = body.getBody();
                        mView.setData(mDetailModel);
                    }
                });
    }

    /**
     * cwid, vvid, srcid, src, gaid and gstid are boxed, so a null one is stored as a null value in
     * the map. time is a primitive and is always present.
     */
    public void savePlayRecord(Integer cwid, int time, Integer vvid, Integer srcid, Integer src, Integer gaid, Integer gstid) {
        params = new HashMap<>();
        params.putAll(Session.initialize().getParam());
        params.put("cwid", cwid);
        params.put("time", time);
        params.put("vvid", vvid);
        params.put("srcid", srcid);
        params.put("src", src);
        params.put("gaid", gaid);
        params.put("gstid", gstid);
        datumModel.savePlayRecord(params)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onError(String message) {
                        // isSave is cleared on failure as well as success, so after any reply the
                        // flag reads false.
                        mView.isSave = false;
                    }

                    @Override
                    protected void _onNext(String message) {
                        mView.isSave = false;

                    }
                });
    }

    public void AllFinish(int id) {
        // Goes through PlanctModel.taskAlFinish, and both the reply and any error are ignored.
        mModel.taskAlFinish(id).compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo>() {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(ResponseInfo body) {

                    }
                });
    }

    public void taskFinish(Integer taskid){

        // Unlike the other calls, this one bypasses the injected models and gets PlanactService
        // straight from Api for ApiType.DOMAIN. The reply is ignored.
        Api.getApi(ApiType.DOMAIN, PlanactService.class).taskFinish(taskid).compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo>() {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(ResponseInfo body) {

                    }
                });

    }

}
