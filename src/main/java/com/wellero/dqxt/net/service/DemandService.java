/*
 * Declares the department-demand question requests: keyword and type-filtered paging, a top-three
 * list, per-department paging, detail with or without evaluations, and posting or deleting an
 * evaluation. Every parameter is a boxed Integer or a String, so a null argument is simply left
 * out of the query string. For example, getQuestionList(null, 1, null) sends only pageNum=1.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.QuesDetailBean;
import com.wellero.dqxt.entity.bean.QuesList;
import com.wellero.dqxt.entity.bean.QuespageList;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DemandService {

    @GET("/iext/mobile/demand/DeptDemandController/getQuestionList.do")
    Observable<ResponseInfo<QuespageList>> getQuestionList(@Query("text") String text, @Query("pageNum") Integer pageNum,@Query("ddtid") Integer ddtid);

    @GET("/iext/mobile/demand/DeptDemandController/getTopThreeQuestionList.do")
    Observable<ResponseInfo<QuesList>> getTopThreeQuestionList(@Query("text") String text,@Query("ddtid") Integer ddtid);

    @GET("/iext/mobile/demand/DeptDemandController/getDeptQuestionByDeptID.do")
    Observable<ResponseInfo<QuespageList>> getDeptQuestionByDeptID(@Query("text") String text,@Query("deptid") Integer deptid,
                                                                   @Query("pageNum") Integer pageNum,@Query("ddtid") Integer ddtid);

    @GET("/iext/mobile/demand/DeptDemandController/getdetailById.do")
    Observable<ResponseInfo<QuesDetailBean>> getdetailById(@Query("dmid") Integer dmid,@Query("pageNum") Integer pageNum);

    @GET("/iext/mobile/demand/DeptDemandController/getdetailAndEvaluationById.do")
    Observable<ResponseInfo<QuesDetailBean>> getdetailAndEvaluationById(@Query("dmid") Integer dmid,@Query("pageNum") Integer pageNum);

    /**
     * Creating an evaluation goes through a GET, so the content text is URL-encoded into the
     * request address.
     */
    @GET("/iext/mobile/demand/DeptDemandController/userEvaluation.do")
    Observable<ResponseInfo<JsonObject>> userEvaluation(@Query("content") String content,@Query("dmid") Integer dmid);

    /**
     * Deletion takes both the evaluation id and userid as arguments, and the method fills in
     * neither value itself.
     */
    @GET("/iext/mobile/demand/DeptDemandController/deleteSelfEvaluation.do")
    Observable<ResponseInfo<JsonObject>> deleteSelfEvaluation(@Query("ddpid") Integer ddpid,@Query("userid") Integer userid);


}
