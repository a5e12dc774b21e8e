/*
 * Forwards contact and user queries to ChatUserService, one call per method, and returns each
 * Observable unchanged. Most results arrive as a raw JsonObject, so the caller has to parse them
 * into beans. collect returns an untyped ResponseInfo instead.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.net.service.ChatUserService;

import io.reactivex.Observable;

public class ChatUserModel {


    private ChatUserService chatUserService;

    public ChatUserModel(ChatUserService chatUserService) {
        this.chatUserService = chatUserService;
    }

    /**
     * 获取通讯录
     */
    public Observable<ResponseInfo<JsonObject>> getContactsList() {
        // The contact list comes from the service's collectList call.
        return chatUserService.collectList();
    }

    /**
     * 获取用户信息
     */
    public Observable<ResponseInfo<JsonObject>> contactDetail(int userid) {
        return chatUserService.detail(userid);
    }

    /**
     * 收藏 取消用户收藏
     */
    public Observable<ResponseInfo> collect(int id, int collect) {
        // The collect value is passed through as is; this class does not check which values mean
        // collect or uncollect.
        return chatUserService.collect(id, collect);
    }

    /**
     * 搜索
     */
    public Observable<ResponseInfo<JsonObject>> search(String seach) {
        // The search text is forwarded with no trimming and no empty check.
        return chatUserService.search(seach);
    }

    /**
     * 讨论组成员
     */
    public Observable<ResponseInfo<JsonObject>> teamMembers(int id) {
        return chatUserService.teamMembers(id);
    }

    /**
     * 获取专家列表
     */
    public Observable<ResponseInfo<JsonObject>> getExpertList() {
        return chatUserService.getExpertList();
    }

    /**
     * 获取政府预警列表
     */
    public Observable<ResponseInfo<JsonObject>> govList() {
        return chatUserService.govList();
    }

    /**
     * 获取讨论组列表
     */
    public Observable<ResponseInfo<JsonObject>> teamList() {
        return chatUserService.teamList();
    }

    /**
     * 获取企业信息
     */
    public Observable<ResponseInfo<JsonObject>> enterprisePerfection() {
        return chatUserService.enterprisePerfection();
    }

    /**
     * 获取该用户的同事
     */
    public Observable<ResponseInfo<JsonObject>> userAndUnitList(Integer unitid) {
        // unitid is an Integer, so a null reaches the service unchanged.
        return chatUserService.userAndUnitList(unitid);
    }

}
