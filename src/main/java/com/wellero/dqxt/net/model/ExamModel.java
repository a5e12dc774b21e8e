/*
 * Wraps an ExamsService so presenters can fetch exam lists, start or resume a paper, submit
 * answers, report leaving and read answer records, each as an RxJava Observable. Every method
 * forwards its arguments to the service method of matching purpose and returns that Observable
 * unchanged. The one addition is a fixed page size for the test list. The service given to the
 * constructor is the only state and is shared by all calls; no call order is enforced here.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.AnswerHistoryBean;
import com.wellero.dqxt.entity.bean.ExamBeginBean;
import com.wellero.dqxt.entity.bean.ExamContinueBean;
import com.wellero.dqxt.entity.bean.ExamInfoBean;
import com.wellero.dqxt.entity.bean.ExamPageList;
import com.wellero.dqxt.entity.model.exam.ExamListModel;
import com.wellero.dqxt.net.service.ExamsService;

import io.reactivex.Observable;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * 考试接口
 */
public class ExamModel {

    /**
     * The single service that every method delegates to. It is set once in the constructor and
     * never replaced, so a null here only fails on the first call.
     */
    private ExamsService mService;

    public ExamModel(ExamsService service) {
        this.mService = service;
    }

    /**
     * 获取培训考试列表
     *
     * @return
     */
    public Observable<ExamListModel> getExamList(Map<String, String> param) {
        return mService.getExamList(param);
    }

    /**
     * 获取考试列表
     *
     * @return
     */
    public Observable<ResponseInfo<ExamPageList>> getTestList(String title, Integer status, Integer pageNum) {
        // Parameters are reordered for the service: page number first, then a fixed page size of
        // 15, then status, then title. For example, getTestList("a", 1, 3) requests page 3 with 15
        // rows, status 1 and title "a".
        return mService.getTestList(pageNum, 15, status, title);
    }

    /**
     * 开始考试
     */
    public Observable<ResponseInfo<ExamBeginBean>> beginTest(Integer testId) {
        return mService.beginTest(testId);
    }

    /**
     * 继续考试
     */
    public Observable<ResponseInfo<ExamContinueBean>> continueTest(Integer apid) {
        return mService.continueTest(apid);
    }

    /**
     * 获取培训考试结果信息
     *
     * @param atid 考试编号
     * @return
     */
    public Observable<ResponseInfo<ExamInfoBean>> getExamInfo(Integer atid) {
        return mService.getExamInfo(atid);
    }

    /**
     * 提交考试结果
     *
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> submitExam(Integer examid, Integer status, IdentityHashMap<String, Object> postBody) {
        // postBody is an IdentityHashMap, so keys are compared by reference. Two equal key strings
        // that are distinct objects stay as separate entries, while the same interned literal put
        // twice overwrites the first value.
        return mService.submitExam(examid, status, postBody);
    }

    /**
     * 告知退出所还剩的考试时间
     *
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> userleft(Integer apid) {
        return mService.userLeft(apid);
    }

    /**
     * 获取用户答题作答记录
     *
     * @param atid 考试编号
     * @return
     */
    public Observable<ResponseInfo<AnswerHistoryBean>> getHistory(Integer atid) {
        // Keyed by the exam id atid, whereas getUserAnswerHistory below is keyed by the
        // answer-paper id apid; both yield an AnswerHistoryBean.
        return mService.getHistory(atid);
    }

    /**
     * 获取用户答题作答记录
     *
     * @param apid 用户考试答卷编号
     * @return
     */
    public Observable<ResponseInfo<AnswerHistoryBean>> getUserAnswerHistory(Integer apid) {
        return mService.getUserAnswerHistory(apid);
    }

    /*************************************  需求、方案、服务考试 *********************************************/

    /**
     * 获取方案考试记录
     */
    public Observable<ResponseInfo<AnswerHistoryBean>> getUplanAnswerHistory(Integer pstid) {
        return mService.getUplanAnswerHistory(pstid);
    }

    /**
     * 获取诊断考试记录
     */
    public Observable<ResponseInfo<AnswerHistoryBean>> getGUPAnswerHistory(Integer gstid) {
        return mService.getGUPAnswerHistory(gstid);
    }

    /**
     * 方案考试提交
     */
    public Observable<ResponseInfo<JsonObject>> submitUplanExam(Integer pstid, IdentityHashMap<String, Object> postBody) {
        // Uses the same IdentityHashMap keying as submitExam, but takes no status argument.
        return mService.submitUplanExam(pstid, postBody);
    }

    /**
     * 诊断考试提交
     */
    public Observable<ResponseInfo<JsonObject>> submitGUPExam(Integer gstid, IdentityHashMap<String, Object> postBody) {
        return mService.submitGUPExam(gstid, postBody);
    }

    /**
     * 方案考试开始
     */
    public Observable<ResponseInfo<ExamBeginBean>> beginUplanTest(Integer pstid) {
        return mService.beginUplanTest(pstid);
    }

    /**
     * 诊断考试开始
     */
    public Observable<ResponseInfo<ExamBeginBean>> beginGUPTest(Integer gstid) {
        return mService.beginGUPTest(gstid);
    }
}
