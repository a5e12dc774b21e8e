/*
 * Declares exam requests for listing tests, reading test info, starting or continuing a test,
 * submitting answers and reading answer history. The start, submit and history requests come in
 * variants keyed by tgid or apid, pstid, or gstid. Begin methods return an ExamBeginBean and
 * continueTest returns an ExamContinueBean. Submit methods post their answers as form fields.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.AnswerHistoryBean;
import com.wellero.dqxt.entity.bean.ExamBeginBean;
import com.wellero.dqxt.entity.bean.ExamContinueBean;
import com.wellero.dqxt.entity.bean.ExamInfoBean;
import com.wellero.dqxt.entity.bean.ExamPageList;
import com.wellero.dqxt.entity.model.exam.ExamListModel;

import io.reactivex.Observable;

import java.util.IdentityHashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ExamsService {

    /**
     * Posts to the url constant declared below. That path is relative, so it resolves under the
     * base URL's path, and the body is parsed straight into ExamListModel without the ResponseInfo
     * wrapper.
     */
    @POST(ExamsService.url)
    Observable<ExamListModel> getExamList(@QueryMap Map<String, String> options);

    /**
     * As an interface field this is static final, so the annotation above can use it even though
     * it is declared afterwards.
     */
    String url = "tsap/exammobile.do";

    /**
     * status and name are boxed, so passing null leaves them out of the query.
     */
    @GET("/iext/mobile/exam2/test/testList.do")
    Observable<ResponseInfo<ExamPageList>> getTestList(@Query("pageNum") Integer pageNum,@Query("pageSize") Integer pageSize,
                                                       @Query("status") Integer status,@Query("name") String name);

    @GET("/iext/mobile/exam2/test/getTestInfo.do")
    Observable<ResponseInfo<ExamInfoBean>> getExamInfo(@Query("tgid") Integer tgid);

    @POST("/iext/mobile/exam2/test/beginTest.do")
    Observable<ResponseInfo<ExamBeginBean>> beginTest(@Query("tgid") Integer tgid);

    @POST("/iext/mobile/exam2/test/continueTest.do")
    Observable<ResponseInfo<ExamContinueBean>> continueTest(@Query("apid") Integer apid);
    //从联动计划中开始考试
    @POST("/iext/mobile/exam2/test/beginTestForUplan.do")
    Observable<ResponseInfo<ExamBeginBean>> beginUplanTest(@Query("pstid") Integer pstid);

    @FormUrlEncoded
    @POST("/iext/mobile/exam2/test/submitAnswer.do")
    Observable<ResponseInfo<JsonObject>> submitExam(@Field("apid") Integer apid, @Field("commit") Integer commit,
                                                    @FieldMap IdentityHashMap<String,Object> answers);

    /**
     * Uses the same form encoding as submitExam but is keyed by pstid and sends no commit field.
     */
    @FormUrlEncoded
    @POST("/iext/mobile/exam2/test/submitExamForUplan.do")
    Observable<ResponseInfo<JsonObject>> submitUplanExam(@Field("pstid") Integer pstid, @FieldMap IdentityHashMap<String,Object> answers);

    @GET("/iext/mobile/exam2/test/getTestUplanHistory.do")
    Observable<ResponseInfo<AnswerHistoryBean>> getUplanAnswerHistory(@Query("pstid") Integer pstid);


    @GET("/iext/mobile/exam2/test/getUserAnswerHistory.do")
    Observable<ResponseInfo<AnswerHistoryBean>> getUserAnswerHistory(@Query("apid") Integer apid);

    @GET("/iext/mobile/exam2/test/getTestHistory.do")
    Observable<ResponseInfo<AnswerHistoryBean>> getHistory(@Query("tgid") Integer tgid);

    @POST("/iext/mobile/exam2/test/notifyUserLeft.do")
    Observable<ResponseInfo<JsonObject>> userLeft(@Query("apid") Integer apid);
    //开启岗位(工单)考试
    @POST("/iext/mobile/exam2/test/beginTestForGUPAction.do")
    Observable<ResponseInfo<ExamBeginBean>> beginGUPTest(@Query("gstid") Integer gstid);
    //岗位(工单)考试提交答案
    @FormUrlEncoded
    @POST("/iext/mobile/exam2/test/submitExamForGUPAction.do")
    Observable<ResponseInfo<JsonObject>> submitGUPExam(@Field("gstid") Integer gstid,
                                                       @FieldMap IdentityHashMap<String,Object> answers);

    //获取岗位(工单)考试答案史
    @GET("/iext/mobile/exam2/test/getTestGUPActionHistory.do")
    Observable<ResponseInfo<AnswerHistoryBean>> getGUPAnswerHistory(@Query("gstid") Integer gstid);

}
