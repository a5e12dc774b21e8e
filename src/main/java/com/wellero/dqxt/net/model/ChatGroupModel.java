/*
 * Forwards chat group requests to ChatGroupService and returns its Observables unchanged. Creating
 * and renaming groups both go through the service's save overloads, and the chat type is chosen
 * here. DISCUSS is used for discussion groups and renames, and WITHEXPERT for a one-to-one chat
 * with an expert.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.entity.bean.GroupDetailBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.net.service.ChatGroupService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupModel {


    private ChatGroupService chatGroupService;

    public ChatGroupModel(ChatGroupService chatGroupService) {
        this.chatGroupService = chatGroupService;
    }

    /**
     * 获取组详情
     */
    public Observable<ResponseInfo<GroupDetailBean>> groupDetail(int groupid) {
        return chatGroupService.detail(groupid);
    }

    /**
     * 创建讨论组
     */
    public Observable<ResponseInfo<GroupBean>> save(List<Integer> userids) {
        // Discussion groups are created by the list-taking save, tagged with the DISCUSS type
        // value.
        return chatGroupService.save(userids, ChatType.DISCUSS.getValue());
    }

    /**
     * 创建单聊 找专家
     */
    public Observable<ResponseInfo<GroupBean>> getExpertConversation(Integer userid) {
        // The single id is wrapped in a one-element list so the same list-taking save serves both
        // kinds of chat. A null userid still becomes a one-element list holding null.
        List<Integer> userids = new ArrayList<>();
        userids.add(userid);
        return chatGroupService.save(userids, ChatType.WITHEXPERT.getValue());
    }

    /**
     * 修改组名称
     */
    public Observable<ResponseInfo> setGroupName(int id, String groupname) {
        // Renaming reuses save in its id-and-name form, again tagged DISCUSS.
        return chatGroupService.save(id, groupname, ChatType.DISCUSS.getValue());
    }

    /**
     * 添加讨论组成员
     */
    public Observable<ResponseInfo> addMember(int id, List<Integer> userids) {
        return chatGroupService.addMember(id, userids);
    }

    /**
     * 退出讨论组
     */
    public Observable<ResponseInfo> exit(int groupid) {
        return chatGroupService.exit(groupid);
    }

    /**
     * 获取会话列表
     */
    public Observable<ResponseInfo<JsonObject>> getGroup() {
        return chatGroupService.getGroup();
    }
}
