/*
 * Presenter for the course screen. Each request builds a parameter map from the session's base
 * parameters plus its own ids, calls `DatumModel`, and pushes the result back into
 * `CourseNewActivity`, either through its methods or by writing its fields directly. The
 * constructor reports a view and opens the progress dialog; only `getCwDetail` closes that dialog.
 * On success, `getCwDetail` also records the course and its downloadable videos in the local
 * database through `ChatDBManager`.
 */
package com.wellero.dqxt.ui.cw;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.db.Course;
import com.wellero.dqxt.entity.db.Video;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.model.VideoDetailModel;
import com.wellero.dqxt.entity.model.liveroom.LiveCommentModel;
import com.wellero.dqxt.gen.CourseDao;
import com.wellero.dqxt.gen.VideoDao;
import com.wellero.dqxt.helper.chat.ChatDBManager;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.untils.DownLoadHelper;
import com.wellero.dqxt.untils.Session;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CourseNewPresenter implements BasePresenter {

    private DatumModel datumModel;
    private PlanctModel planctModel;

    /**
     * Besides calling methods, the presenter reads and writes the activity's fields `mMediaType`,
     * `pagenum`, `isRefresh`, `dcsid` and `isSave`.
     */
    private CourseNewActivity mView;

    /**
     * Several requests replace this shared map with a fresh one, so each request starts from the
     * session parameters alone.
     */
    private HashMap<String, Object> params = new HashMap<>();

    @Inject
    public CourseNewPresenter(CourseNewActivity view, DatumModel datumModel, PlanctModel planctModel) {
        this.mView = view;
        this.datumModel = datumModel;
        this.planctModel = planctModel;
        // Putting the literal first means a null media type counts as "not equal", so the view is
        // still reported.
        if (!"pulicuplanStream".equals(mView.mMediaType)) {
            videoClick(mView.getDcsid());
        }
        // The dialog opened here is closed only by either callback of `getCwDetail`.
        mView.startProgressDialog();
    }

    /**
     * After a successful post, the activity is reset to page 1 in refresh mode and the list is
     * reloaded. The reload uses the activity's `dcsid`, not the argument.
     */
    public void comment(Integer dcsid, String text) {
        params = new HashMap<>();
        params.putAll(Session.initialize().getParam());
        // Here `dcsid` is sent as a string, whereas `getCommentList` sends it as an Integer.
        params.put("dcsid", String.valueOf(dcsid));
        params.put("text", text);
        datumModel.comment(params).compose(RxResultHelper.io_main()).subscribe(new RxMessageScriber() {
            @Override
            protected void _onNext(String message) {
                mView.pagenum = 1;
                mView.isRefresh = true;
                getCommentList(mView.dcsid, mView.pagenum);
            }

            @Override
            protected void _onError(String message) {

                mView.showLongToast(message);

            }
        });


    }

    /**
     * 评论列表
     *
     * @param dcsid
     * @param pageNum
     */
    public void getCommentList(Integer dcsid, Integer pageNum) {
        params = new HashMap<>();
        params.putAll(Session.initialize().getParam());
        params.put("dcsid", dcsid);
        params.put("pageNum", pageNum);
        // The page size is fixed at 20, so `pageNum` 3 asks for items 41 to 60.
        params.put("pageSize", "20");

        datumModel.getCwCommentList(params).compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<JsonObject>() {
            @Override
            protected void _onNext(JsonObject body) {
                // Only the response's "pagelist" member is parsed. The anonymous `TypeToken` keeps
                // the generic type, so Gson can build `PageBean<LiveCommentModel>`.
                PageBean<LiveCommentModel> pageBean = gson.fromJson(body.get("pagelist"), new TypeToken<PageBean<LiveCommentModel>>() {
                }.getType());
                mView.returnCommentSuccess(pageBean);

            }

            @Override
            protected void _onError(String message) {
                mView.showShortToast(message);
            }
        });

    }


    /**
     * Reports a view of the course; the outcome is ignored on success and on failure.
     */
    private void videoClick(Integer dcsid) {
        datumModel.videoClick(dcsid).compose(RxResultHelper.io_main()).subscribe(new RxMessageScriber() {
            @Override
            protected void _onNext(String message) {

            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 获取课程信息
     */
    public void getCwDetail(Integer dcsid, Integer gaid, Integer gstid, Integer src) {

        // This local map shadows the field, so this request leaves the shared map untouched.
        HashMap<String, Object> params = new HashMap<>();
        params.putAll(Session.initialize().getParam());
        params.put("dcsid", dcsid);
        // `gstid` is sent only along with a non-null `gaid`, and then even if it is itself null.
        if (gaid != null) {
            params.put("gaid", gaid);
            params.put("gstid", gstid);
        }
        params.put("src", src);
        datumModel.getCwDetail(params).compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<VideoDetailModel>() {
            @Override
            protected void _onNext(final VideoDetailModel body) {
                // The dialog closes before the view is filled, whether or not the database work
                // below succeeds.
                mView.stopProgressDialog();
                mView.setView(body);
                long id = body.getDcsid();
                // The course is looked up by the id from the response. If it is absent, the course
                // and all its videos are inserted; otherwise only videos not yet stored are added.
                List<com.wellero.dqxt.entity.db.Course> courses = ChatDBManager.getInstance().getDaoSession()
                        .getCourseDao().queryBuilder()
                        .where(CourseDao.Properties.Id.eq(id))
                        .list();
                if (courses == null || courses.size() == 0) {
                    // `runInTx` writes the course row and its video rows in one transaction.
                    ChatDBManager.getInstance().getDaoSession().runInTx(new Runnable() {
                        @Override
                        public void run() {
                            com.wellero.dqxt.entity.db.Course course = new com.wellero.dqxt.entity.db.Course();
                            course.setId(body.getDcsid());
                            // `ddid` comes from the activity, not from the response.
                            course.setDdid(mView.getDdid());
                            course.setImgUrl(body.getPrimaryimg());
                            course.setName(body.getName());
                            ChatDBManager.getInstance().getDaoSession().getCourseDao().insert(course);
                            // For example, three video entries where the second has no files
                            // produce two stored videos.
                            for (int i = 0; i < body.getVodInfo().size(); i++) {
                                if (body.getVodInfo().get(i).getVodFiles().isEmpty()) continue;
                                Video video = new Video();
                                video.setId(body.getVodInfo().get(i).getVvid());
                                video.setCid(course.getId());
                                video.setName(body.getVodInfo().get(i).getName());
                                // Type 2 marks an mp3 download URL, 1 anything else; only the
                                // first file of each video entry is used, and an entry with no
                                // files is not stored.
                                video.setType(DownLoadHelper.isMP3(body.getVodInfo().get(i).getVodFiles().get(0).getDownloadurl()) ? 2 : 1);
                                video.setDownloadUrl(body.getVodInfo().get(i).getVodFiles().get(0).getDownloadurl());
                                ChatDBManager.getInstance().getDaoSession().getVideoDao().insert(video);
                            }
                        }
                    });


                } else {
                    // Loads the videos already stored for this course, so the loop below can skip
                    // them.
                    List<Video> videoList = ChatDBManager.getInstance().getDaoSession()
                            .getVideoDao().queryBuilder()
                            .where(VideoDao.Properties.Cid.eq(id))
                            .list();
                    for (int i = 0; i < body.getVodInfo().size(); i++) {
                        boolean isExist = false;
                        for (Video video : videoList
                                ) {
                            // This compares by value and does not stop at the first match; the
                            // `isExist` flag only records whether any match was found.
                            if (video.getId() == body.getVodInfo().get(i).getVvid().intValue()) {
                                isExist = true;
                            }
                        }
                        // If stored ids are {5, 7} and the response has 5, 7 and 9, only 9 is
                        // inserted; an entry with no files is skipped, as in the branch above.
                        // These inserts run outside a transaction.
                        if (!isExist && !body.getVodInfo().get(i).getVodFiles().isEmpty()) {
                            Video video = new Video();
                            video.setId(body.getVodInfo().get(i).getVvid());
                            video.setCid(id);
                            video.setName(body.getVodInfo().get(i).getName());
                            video.setType(DownLoadHelper.isMP3(body.getVodInfo().get(i).getVodFiles().get(0).getDownloadurl()) ? 2 : 1);
                            video.setDownloadUrl(body.getVodInfo().get(i).getVodFiles().get(0).getDownloadurl());
                            ChatDBManager.getInstance().getDaoSession().getVideoDao().insert(video);
                        }
                    }
                }


            }

            @Override
            protected void _onError(String message) {
                // The dialog is also closed on failure, so it does not stay open after an error.
                mView.stopProgressDialog();
                mView.showShortToast(message);
            }
        });

    }


    /**
     * 获取资料详情
     */
    public void getDatumDetail(Integer dcsid, Integer gaid, Integer gstid, Integer src) {
        params = new HashMap<>();
        params.putAll(Session.initialize().getParam());
        // The `dcsid` argument is sent under the key "ddid". `gaid` and `gstid` are always put,
        // even when null; `src` is put only when non-null. Failures are ignored, and the dialog is
        // left as it is.
        params.put("ddid", dcsid);
        params.put("gaid", gaid);
        params.put("gstid", gstid);
        if (src != null) {
            params.put("src", src);
        }

        datumModel.getDatumDetail(params).compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<VideoDetailModel>() {
            @Override
            protected void _onNext(VideoDetailModel body) {
                mView.setView(body);

            }

            @Override
            protected void _onError(String s) {

            }
        });
    }


    /**
     * 收藏
     */
    public void collect(Integer dcsid, Integer status) {
        // `status` is forwarded unchanged; on success the activity refreshes its collect state
        // through `returnCollect`.
        datumModel.collect(dcsid, status).compose(RxResultHelper.io_main()).subscribe(new RxMessageScriber() {
            @Override
            protected void _onNext(String message) {

                mView.returnCollect();

            }

            @Override
            protected void _onError(String message) {

                mView.showShortToast(message);
            }
        });
    }


    /**
     * 点赞
     */
    public void addAgenum(Integer dcsid) {
        datumModel.addAgenum(dcsid).compose(RxResultHelper.io_main()).subscribe(new RxMessageScriber() {
            @Override
            protected void _onNext(String message) {

                // On success the activity updates its like display; on failure it only shows a
                // toast.
                mView.returnAddLike();

            }

            @Override
            protected void _onError(String message) {

                mView.showShortToast(message);
            }
        });
    }


    public void savePlayRecord(Integer cwid,
                               int time, Integer vvid, Integer srcid, Integer src,
                               Integer gaid, Integer gstid) {

        // Builds a play-progress record. `time` is a primitive int, so it is always present, while
        // `gaid` and `gstid` are each optional on their own.
        params = new HashMap<>();
        params.putAll(Session.initialize().getParam());
        params.put("cwid", cwid);
        params.put("time", time);
        params.put("vvid", vvid);
        params.put("srcid", srcid);
        params.put("src", src);
        if (gaid != null)
            params.put("gaid", gaid);
        if (gstid != null)
            params.put("gstid", gstid);


        datumModel.savePlayRecord(params).compose(RxResultHelper.io_main()).subscribe(new RxMessageScriber() {
            @Override
            protected void _onNext(String message) {
                // `isSave` is cleared on success and on failure alike, so a failed save does not
                // block later saves.
                mView.isSave = false;
            }

            @Override
            protected void _onError(String message) {
                mView.isSave = false;
            }
        });

    }

    /**
     * 删除评论
     *
     * @param ducomid
     */
    public void delComment(int ducomid) {
        datumModel.delComment(ducomid).compose(RxResultHelper.io_main()).subscribe(new RxDataScriber<ResponseInfo>() {
            @Override
            protected void _onNext(ResponseInfo body) {
                // After a delete, the list is reloaded through the activity's own method; a failed
                // delete is silent.
                mView.getCommentList();
            }

            @Override
            protected void _onError(String s) {

            }
        });
    }

    /**
     * 获取PPT图片列表
     */
    public void getPPT(Integer dcsid, Integer gaid, Integer gstid, Integer src) {
        // Sends the same detail request as `getCwDetail` but uses only the PPT image list from it;
        // it writes nothing to the database and does not touch the dialog.
        HashMap<String, Object> params = new HashMap<>();
        params.putAll(Session.initialize().getParam());
        params.put("dcsid", dcsid);
        if (gaid != null) {
            params.put("gaid", gaid);
            params.put("gstid", gstid);
        }
        params.put("src", src);
        datumModel.getCwDetail(params).compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<VideoDetailModel>() {
            @Override
            protected void _onNext(VideoDetailModel body) {
                mView.getPPTList(body.getPptImgs());
            }

            @Override
            protected void _onError(String message) {
                mView.showShortToast(message);
            }
        });
    }

}
