/*
 * Handles live-room features through a LiveRoomService: detail, enter and exit, comments and
 * votes, related resources, questions, labels, PPT material and short comments. Each method
 * forwards its arguments unchanged and returns the service's Observable, some typed with a payload
 * and some as a raw ResponseInfo. Filter-style calls take a parameter map built by the caller; the
 * rest take ids. The injected service is the only state.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.PubCommentList;
import com.wellero.dqxt.entity.model.liveroom.LiveDetailModel;
import com.wellero.dqxt.net.service.LiveRoomService;

import io.reactivex.Observable;

import java.util.Map;

public class MediaModel extends BaseModel {
    private LiveRoomService liveRoomService;

    public MediaModel(LiveRoomService liveRoomService) {
        this.liveRoomService = liveRoomService;
    }

    /**
     * 直播详情
     *
     * @param id
     * @return
     */
    public Observable<ResponseInfo<LiveDetailModel>> getDetail(String id) {
        return liveRoomService.getDetail(id);
    }

    /**
     * 获取直播间评论列表
     *
     * @param param
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> getListComment(Map<String, Object> param) {
        // The comment list takes a Map<String, Object>, while comment and getList take Map<String,
        // String>. Non-string values can therefore be put here directly.
        return liveRoomService.getListComment(param);
    }

    /**
     * 直播间点赞、踩
     *
     * @param lcid
     * @param flag
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> vote(String lcid, String flag) {
        // Both lcid and flag are strings passed through untouched. Per the Javadoc, one call
        // covers both like and dislike, chosen by flag.
        return liveRoomService.vote(lcid,flag);
    }


    /**
     * 删除一级评论和子评论
     *
     * @return
     */
    public Observable<ResponseInfo> delete(String lcid) {
        // delete, exit, enter, comment, toPubComment and delPubComment all return a raw
        // ResponseInfo with no payload type.
        return liveRoomService.delete(lcid);
    }

    /**
     * 获取直播间相关资源
     *
     * @param lrid
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> resource(String lrid) {
        return liveRoomService.resource(lrid);
    }

    /**
     * 获取问答
     *
     * @param param
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> getQuestionList(Map<String, Object> param) {
        return liveRoomService.getQuestionList(param);
    }


    /**
     * 退出直播
     *
     * @param id
     * @return
     */
    public Observable<ResponseInfo> exit(String id) {
        return liveRoomService.exit(id);
    }

    /**
     * 加入直播
     *
     * @param id
     * @return
     */
    public Observable<ResponseInfo> enter(String id) {
        // enter and exit take the same room id string. Nothing here pairs them, so any pairing is
        // up to the caller.
        return liveRoomService.enter(id);
    }

    /**
     * 直播间评论
     *
     * @param param
     * @return
     */
    public Observable<ResponseInfo> comment(Map<String, String> param) {
        return liveRoomService.comment(param);
    }

    /**
     * 直播列表
     *
     * @param param
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> getList(Map<String, String> param) {
        return liveRoomService.getList(param);
    }

    /**
     * 获取标签
     *
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> getLabelList(String fromtype) {
        return liveRoomService.getLabelList(fromtype);
    }

    /**
     * 获取短评列表
     *
     * @param ddid
     * @param pagenum
     * @param pagesize
     * @return
     */
    public Observable<ResponseInfo<PubCommentList>> getPubCommentList(int ddid, int pagenum, int pagesize) {
        // Short comments use int ids and an explicit page size, unlike the live-room lists, which
        // pass everything in a map.
        return liveRoomService.getPubCommentList(ddid, pagenum, pagesize);
    }

    /**
     * 发表短评
     *
     * @param ddid
     * @param content
     * @return
     */
    public Observable<ResponseInfo> toPubComment(int ddid, String content) {
        return liveRoomService.toPubComment(ddid, content);
    }

    /**
     * 删除短评
     *
     * @param dlcid
     * @return
     */
    public Observable<ResponseInfo> delPubComment(int dlcid) {
        return liveRoomService.delPubComment(dlcid);
    }

    /**
     * 获取PPT参考资料
     *
     * @param param
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> getPPTList(Map<String, Object> param) {
        return liveRoomService.getPPTList(param);
    }
}
