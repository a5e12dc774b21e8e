/*
 * Forwards video and material requests to DatumsService and returns each Observable unchanged.
 * Paged history calls fix the page size here. Detail, comment, search and play-record calls take a
 * parameter map built by the caller. The map is passed on without any checks, so the caller alone
 * decides its keys and values.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.VideoPageList;
import com.wellero.dqxt.entity.model.ListLableModel;
import com.wellero.dqxt.entity.model.VideoDetailModel;
import com.wellero.dqxt.net.service.DatumsService;

import io.reactivex.Observable;

import java.util.Map;

public class DatumModel {

    private DatumsService datumsService;
    /**
     * Page size for both paged record lists; changing it changes how many items each page request
     * asks for.
     */
    private static final int PAGE_SIZE = 10;


    public DatumModel(DatumsService datumsService) {
        this.datumsService = datumsService;
    }


    /**
     * 视频详情列表 分类或者搜索
     */
    public Observable<ResponseInfo<JsonObject>> searchList(String str) {
        // Takes one string, whereas searchText takes a whole parameter map.
        return datumsService.searchList(str);
    }

    /**
     * 视频详情列表搜索
     */
    public Observable<ResponseInfo<JsonObject>> searchText(Map<String, Object> params) {
        return datumsService.searchText(params);
    }

    /**
     * 获取视频详情分类
     */
    public Observable<ResponseInfo<ListLableModel>> getLabelList(int type) {
        return datumsService.getLabelList(type);
    }

    /**
     * 获取收藏记录
     */
    public Observable<ResponseInfo<JsonObject>> getCollectRecord(final int page) {
        // Sends the caller's page together with PAGE_SIZE, so page 3 asks for (3, 10). This class
        // does not settle whether pages start at 0 or 1.
        return datumsService.getCollectRecord(page, PAGE_SIZE);
    }


    /**
     * 获取观看记录
     */
    public Observable<ResponseInfo<VideoPageList>> getWatchRecord(final int page) {
        // Watch history is read through getViewHistory with the same fixed size. It is typed as
        // VideoPageList rather than a raw JsonObject.
        return datumsService.getViewHistory(page, PAGE_SIZE);
    }

    /**
     * 评论
     */
    public Observable<ResponseInfo> comment(Map<String, Object> params) {
        return datumsService.comment(params);
    }


    /**
     * 获取视频详情评论列表
     */
    public Observable<ResponseInfo<JsonObject>> getCwCommentList(Map<String, Object> params) {
        return datumsService.getCwCommentList(params);
    }

    /**
     * 视频点击
     */
    public Observable<ResponseInfo> videoClick(Integer dcsid) {
        return datumsService.videoClick(dcsid);
    }

    /**
     * 微知识视频详情
     */
    public Observable<ResponseInfo<VideoDetailModel>> getCwDetail(Map<String, Object> params) {
        return datumsService.getCwDetail(params);
    }

    /**
     * 库视频详情
     */
    public Observable<ResponseInfo<VideoDetailModel>> getDatumDetail(Map<String, Object> params) {
        return datumsService.getDatumDetail(params);
    }

    /**
     * 收藏、取消收藏
     */
    public Observable<ResponseInfo> collect(Integer dcsid, Integer collect) {
        // dcsid and collect are boxed Integers, so nulls reach the service unchanged.
        return datumsService.collect(dcsid, collect);
    }


    /**
     * 保存播放记录
     */
    public Observable<ResponseInfo> savePlayRecord(Map<String, Object> params) {
        return datumsService.savePlayRecord(params);
    }

    /**
     * 公共视频详情页接口
     */
    public Observable<ResponseInfo<VideoDetailModel>> getPublicDatumDetail(Map<String, Object> params) {
        // Takes the same kind of map and returns the same VideoDetailModel as getCwDetail and
        // getDatumDetail; only the service call differs.
        return datumsService.getPublicDatumDetail(params);
    }

    /**
     * 删除评论
     */
    public Observable<ResponseInfo> delComment(int ducomid) {
        // The comment id goes to the service with no check that the comment belongs to the user.
        return datumsService.delComment(ducomid);
    }

    /**
     *提交点赞
     */
    public Observable<ResponseInfo> addAgenum(int dcsid) {
        return datumsService.addAgenum(dcsid);
    }

}
