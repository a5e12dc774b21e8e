/*
 * Presents a single live room in MediaActivity. On construction it shows a progress dialog and
 * requests the room detail and the room's document and video resources. It then answers user
 * actions by posting comments or questions, toggling votes, deleting comments and reporting room
 * entry and exit. Each request goes through MediaModel, is composed with an RxResultHelper
 * transformer and delivers its results to the view through RxDataScriber or RxMessageScriber
 * callbacks. Most requests hand their Disposable to mView.addRxDestroy when subscribed. The
 * progress dialog is shared view state, so every path that opens it closes it again in both the
 * success and error callbacks of the request it guards.
 */
package com.wellero.dqxt.ui.media.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.LiveDatumBean;
import com.wellero.dqxt.entity.model.liveroom.LiveCommentModel;
import com.wellero.dqxt.entity.model.liveroom.LiveDetailModel;
import com.wellero.dqxt.entity.type.CommentType;
import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.media.adapter.CommentAdapter;
import com.wellero.dqxt.ui.media.liveplayer.MediaActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MediaPresenter implements BasePresenter {

    /**
     * The activity is both the source of the room id and task id and the target of every result.
     */
    MediaActivity mView;
    MediaModel mediaModel;
    PlanctModel planctModel;

    /**
     * mView.getLiveId() must already be valid here, because both startup requests read it at once.
     * The dialog opened here is closed only by getLiveDetail's callbacks, not by getResource.
     */
    @Inject
    public MediaPresenter(MediaActivity view, MediaModel mediaModel, PlanctModel planctModel) {
        mView = view;
        this.mediaModel = mediaModel;
        this.planctModel = planctModel;
        mView.startProgressDialog();
        getLiveDetail(mView.getLiveId());
        getResource(mView.getLiveId());
    }

    public void getLiveDetail(final int id) {
        // Loads the detail for room id. A success hands it to setDetail and may report task
        // completion before the startup dialog is closed.
        mediaModel.getDetail(String.valueOf(id))
                .compose(RxResultHelper.<LiveDetailModel>handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This runs at subscribe time, so the view holds the Disposable before any
                        // response can arrive.
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<LiveDetailModel>() {
                    @Override
                    protected void _onNext(LiveDetailModel body) {
                        mView.setDetail(body);
                        // Task completion is reported only when the activity carries a nonzero
                        // task id and the room stage is 1. For example, taskId 7 with stage 1
                        // calls taskFinish(7), while taskId 0 never calls it.
                        if (mView.getTaskId() != 0 && body.getStage() == 1) {
                            taskFinish(mView.getTaskId());//1观看直播
                        }
                        mView.stopProgressDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        // The error path also closes the dialog, so a failed detail load does not
                        // leave it open.
                        mView.showShortToast(message);
                        mView.stopProgressDialog();
                    }
                });
    }

    /**
     * Posts content to the room from mView.getLiveId(), as a question when isQuestion is true and
     * as a comment otherwise.
     */
    public void comment(String content, boolean isQuestion) {
        // TextUtils.isEmpty treats both null and "" as empty, so such input only shows a toast and
        // sends no request.
        if (TextUtils.isEmpty(content)) {
            mView.showShortToast(R.string.tips_comment_empty);
        } else {
            mView.startProgressDialog();
            final HashMap<String, String> params = new HashMap<>();
            params.put("lrid", String.valueOf(mView.getLiveId()));
            params.put("text", content);
            params.put("type", String.valueOf(isQuestion ? CommentType.QUESTION.getValue() : CommentType.COMMENT.getValue()));

            mediaModel.comment(params)
                    .compose(RxResultHelper.io_main())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            mView.addRxDestroy(disposable);
                        }
                    })
                    .subscribe(new RxMessageScriber() {
                        @Override
                        protected void _onNext(String message) {
                            mView.stopProgressDialog();
                            // commentSuccess is called only after the dialog has closed, and the
                            // server's message text is not used here.
                            mView.commentSuccess();
                        }

                        @Override
                        protected void _onError(String message) {
                            mView.stopProgressDialog();
                            mView.showShortToast(message);
                        }
                    });
        }
    }

    /**
     * Toggles the current user's vote on one comment and redraws that comment's row through holder
     * once the server answers.
     */
    public void vote(final CommentAdapter.CommentHolder holder, final LiveCommentModel data) {
        // The flag sent is the requested new state, the opposite of the current one: a comment
        // whose isVote() is true sends "0", and one whose isVote() is false sends "1".
        mediaModel.vote(String.valueOf(data.getId()), String.valueOf(data.isVote() ? 0 : 1))
                .compose(RxResultHelper.<JsonObject>handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // The local vote flag flips only on success. The count is taken from the
                        // response's num field rather than adjusted by one, so the row shows the
                        // server's total. On error nothing in data changes.
                        data.toggleVoteStatus();
                        int count = body.get("num").getAsInt();
                        data.setVoteNum(count);
                        holder.setData(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }

    /**
     * Deletes the comment with this id under a progress dialog and, on success, passes the same id
     * back to deleteCommentSuccess.
     */
    public void delete(final int id) {
        mView.startProgressDialog();
        mediaModel.delete(String.valueOf(id))
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        mView.stopProgressDialog();
                        mView.deleteCommentSuccess(id);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                        mView.showShortToast(message);
                    }
                });
    }

    //获取直播也资源
    public void getResource(int lrid) {
        // Fetches the room's document list from docList and its video list from videoList in one
        // response and hands both to the view. Failures are not shown to the user and do not touch
        // the progress dialog.
        mediaModel.resource(String.valueOf(lrid))
                .compose(RxResultHelper.<JsonObject>handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // Gson returns null for a missing element, so an absent docList or
                        // videoList reaches the view as null rather than as an empty list.
                        List<LiveDatumBean> datumDatas = gson.fromJson(body.get("docList"), new TypeToken<List<LiveDatumBean>>() {
                        }.getType());
                        List<LiveDatumBean> videoDatas = gson.fromJson(body.get("videoList"), new TypeToken<List<LiveDatumBean>>() {
                        }.getType());
                        mView.returnDatumList(datumDatas);
                        mView.returnVideoList(videoDatas);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    //进入直播间
    public void enterLiveRoom(final int lrid) {
        // Reports entering room lrid. The reply and any error are discarded, so callers get no
        // confirmation.
        mediaModel.enter(String.valueOf(lrid))
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {

                    }

                    @Override
                    protected void _onError(String message) {

                    }

                });
    }

    //退出直播间
    public void exitLiveRoom(final int lrid) {
        // Reports leaving room lrid with the reply discarded. Unlike most requests here, it
        // subscribes without handing its Disposable to the view.
        mediaModel.exit(String.valueOf(lrid))
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * 完成任务
     */
    private void taskFinish(Integer taskid) {
        // Called only from getLiveDetail's success path. The outcome of reporting taskid is
        // discarded, and its subscription is not given to the view.
        planctModel.taskFinish(taskid).compose(RxResultHelper.io_main())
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
