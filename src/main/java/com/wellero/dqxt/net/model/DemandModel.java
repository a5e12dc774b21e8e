/*
 * Forwards question requests to DemandService and returns each Observable unchanged. The top-three
 * call comes back as QuesList, and the paged and department lists as QuespageList. Detail calls
 * return QuesDetailBean, and adding or deleting an evaluation returns a raw JsonObject.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.QuesDetailBean;
import com.wellero.dqxt.entity.bean.QuesList;
import com.wellero.dqxt.entity.bean.QuespageList;
import com.wellero.dqxt.net.service.DemandService;

import io.reactivex.Observable;

public class DemandModel {


    private DemandService mService;

    public DemandModel(DemandService sertvice) {
        this.mService = sertvice;
    }

    /**
     * 获取发展意见列表,txt传空
     */
    public Observable<ResponseInfo<QuesList>> getTopThreeQuestionList(Integer ddtid) {
        // Convenience overload that passes null as txt, so getTopThreeQuestionList(5) does the
        // same as getTopThreeQuestionList(null, 5).
        return mService.getTopThreeQuestionList(null, ddtid);
    }

    /**
     * 获取发展意见列表
     */
    public Observable<ResponseInfo<QuesList>> getTopThreeQuestionList(String txt, Integer ddtid) {
        return mService.getTopThreeQuestionList(txt, ddtid);
    }

    /**
     * 获取更多的发展意见列表
     */
    public Observable<ResponseInfo<QuespageList>> getQuestionList(String search, Integer pageid, Integer ddtid) {
        // search, pageid and ddtid pass through unchecked, and any of them may be null.
        return mService.getQuestionList(search, pageid, ddtid);
    }

    /**
     * 获取发展意见详情通过问题ID
     */
    public Observable<ResponseInfo<QuesDetailBean>> getdetailById(Integer dmid, Integer pageNum) {
        // pageNum is sent with the id, so a detail request is itself paged. The two detail methods
        // differ only in the service call they make.
        return mService.getdetailById(dmid, pageNum);
    }

    /**
     * 通过部门ID获取发展意见
     */
    public Observable<ResponseInfo<QuespageList>> getDeptQuestionByDeptID(String search, Integer deptid, Integer pageid, Integer ddtid) {
        // deptid is one more argument on top of those getQuestionList takes, and it is passed in
        // the same unchecked way.
        return mService.getDeptQuestionByDeptID(search, deptid, pageid, ddtid);
    }

    /**
     * 获取发展意见的详情和评价
     */
    public Observable<ResponseInfo<QuesDetailBean>> getdetailAndEvaluationById(Integer dmid, Integer pageNum) {
        return mService.getdetailAndEvaluationById(dmid, pageNum);
    }

    /**
     * 用户添加自己的评价
     */
    public Observable<ResponseInfo<JsonObject>> userEvaluation(String advice, Integer dmid) {
        return mService.userEvaluation(advice, dmid);
    }

    /**
     * 删掉自己的评价
     */
    public Observable<ResponseInfo<JsonObject>> deleteSelfEvaluation(Integer ddpid, Integer userid) {
        // userid is supplied by the caller and forwarded as given; nothing here fills it in.
        return mService.deleteSelfEvaluation(ddpid, userid);
    }



}
