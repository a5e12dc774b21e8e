/*
 * Wraps the chat-group controller requests for listing, inspecting, creating or renaming, adding
 * members to and leaving groups. Every path is built from the shared url prefix.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.entity.bean.GroupDetailBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChatGroupService {

    /**
     * Interface fields are implicitly static final constants, which is what lets the annotations
     * below concatenate this prefix.
     */
    String url = "/iext/mobile/im/ChatGroupController/";

    @GET(ChatGroupService.url + "list.do")
    Observable<ResponseInfo<JsonObject>> getGroup();

    @GET(ChatGroupService.url + "detail.do")
    Observable<ResponseInfo<GroupDetailBean>> detail(@Query("groupid") int groupId);

    @POST(ChatGroupService.url + "addMember.do")
    Observable<ResponseInfo> addMember(@Query("groupid") int groupId, @Query("ids") List<Integer> ids);

    /**
     * Both save overloads post to the same path. This one sends one id parameter per list element
     * plus type, while the other sends groupid, name and type instead.
     */
    @POST(ChatGroupService.url + "save.do")
    Observable<ResponseInfo<GroupBean>> save(@Query("id") List<Integer> id, @Query("type") int type);

    @POST(ChatGroupService.url + "save.do")
    Observable<ResponseInfo> save(@Query("groupid") int groupid,
                                  @Query("name") String name,
                                  @Query("type") int type);

    @POST(ChatGroupService.url + "exit.do")
    Observable<ResponseInfo> exit(@Query("cgid") int cgId);

}
