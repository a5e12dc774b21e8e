/*
 * Carries the enterprise maturity assessment traffic: product detail, scored saves, answer and
 * report storage, score ranges, module and question lists, past results, testers and contact info.
 * Most methods hand their arguments straight to a MaturityService and return the resulting
 * Observable. getProductDetail supplies a fixed name, and save moves one argument to the end.
 * There are two styles of save: a map plus many float arrays (save and newSave), and id arrays
 * keyed to a user test (newMaturitySave). The service from the constructor is the only state.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.EconomicModel;
import com.wellero.dqxt.entity.bean.MaturityModuleList;
import com.wellero.dqxt.entity.bean.MaturityPersonList;
import com.wellero.dqxt.entity.bean.MaturityResultList;
import com.wellero.dqxt.entity.bean.MaturityTestQueList;
import com.wellero.dqxt.entity.bean.MaturityTestRrsultList;
import com.wellero.dqxt.entity.bean.RangeBean;
import com.wellero.dqxt.entity.bean.ReportDetail;
import com.wellero.dqxt.entity.bean.ReportList;
import com.wellero.dqxt.net.service.MaturityService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class MaturityModel {
    /**
     * The only state. Every call goes through this service, which is set once by the constructor.
     */
    private MaturityService maturityService;

    public MaturityModel(MaturityService maturityService){
        this.maturityService = maturityService;
    }

    public Observable<ResponseInfo<ProductDetailModel.ProductModel>> getProductDetail(){
        // The product name is a fixed literal, so this model only ever asks for one product's
        // detail.
        return maturityService.getProductDetail("企业成熟度");
    }
    public Observable<ResponseInfo<JsonObject>> save(Map<String,Object> map, String[] dmtpoiList, float[]finaceValue, float[] finaceScore, float[] operationValue,float[] operationScore,float[] planningValue,float[] planningScore
    ,float[] hrValue,float[] hrScore,float[] finaceManageValue,float[] finaceManageScore,float[] tecMakeValue,float[] tecMakeScore,float[] riskManageValue,float[] riskManageScore,float[] devManageValue,float[] devManageScore
    ,float[] marketingManageValue,float[] marketingManageScore,float[] productValue,float[] productScore,float[] purchaseManageValue,float[] purchaseManageScore,float[]qualityControlValue,float[] qualityControlScore){
        // The argument order differs from this method's signature. dmtpoiList, second here, is
        // passed last, after the value and score arrays of the twelve areas, which go in pairs.
        // Keep both orders in step when adding an area.
        return maturityService.save(map,finaceValue,finaceScore,operationValue,operationScore,planningValue,planningScore,hrValue,hrScore,finaceManageValue,finaceManageScore,tecMakeValue,tecMakeScore,riskManageValue,riskManageScore
                ,devManageValue,devManageScore,marketingManageValue,marketingManageScore,productValue,productScore,purchaseManageValue,purchaseManageScore,qualityControlValue,qualityControlScore,dmtpoiList);
    }

    public Observable<ResponseInfo<JsonObject>> newSave(Map<String,Object> map,float[] strategyScore,float[] corpCutureScore,float[] marketingManageScore,float[] finaceManageScore,float[] hrScore
                                                    ,float[] infointelScore,float[] devManageScore,float[] purchaseManageScore,float[] productScore,float[] equipmentScore,float[]qualityControlScore,float[] riskManageScore
    ){
        // Unlike save, this takes only score arrays, twelve of them, forwarded in the order
        // received and with no id list.
        return maturityService.newSave(map,strategyScore,corpCutureScore,marketingManageScore,finaceManageScore,hrScore,infointelScore,devManageScore,purchaseManageScore,productScore,equipmentScore,qualityControlScore,riskManageScore);
    }

    public Observable<ResponseInfo> saveAnswer(List<String> dqoalist, int dmtpid) {
        // Returns a raw ResponseInfo, so the answer-save result carries no typed payload.
        return maturityService.saveAnswer(dqoalist, dmtpid);
    }

    public Observable<ResponseInfo<JsonObject>> saveGDP(String[] goid) {
        return maturityService.saveGDP(goid);
    }

    public Observable<ResponseInfo<EconomicModel>> getDetail(String id) {
        return maturityService.getDetail(id);
    }

    public Observable<ResponseInfo<RangeBean>> setRanges(Map<String, Object> parameter){

        // setRanges sends a free-form parameter map and getRanges reads by tagtype; both return a
        // RangeBean.
        return maturityService.setRanges(parameter);
    }
    public Observable<ResponseInfo<RangeBean>> getRanges(Integer tagtype){
        return maturityService.getRanges(tagtype);
    }


    /**
     * 获取企业成熟度评测模块列表
     * @return
     */
    public Observable<ResponseInfo<MaturityModuleList>> getClassifyExistList() {
        return maturityService.getClassifyExistList();
    }

    /**
     * 获取企业成熟度历史成绩列表
     * @return
     */
    public Observable<ResponseInfo<MaturityResultList>> getClassifyTestList(Integer usmtscid, Integer dmsid) {
        return maturityService.getClassifyTestList(usmtscid, dmsid);
    }

    /**
     * 获取企业成熟度历史成绩详情
     * @return
     */
    public Observable<ResponseInfo<MaturityTestRrsultList>> getClassifyTestResult(Integer dmpid) {
        return maturityService.getClassifyTestResult(dmpid);
    }

    /**
     * 获取成熟度分类的题目
     * @return
     */
    public Observable<ResponseInfo<MaturityTestQueList>> getClassifyQuestion(Integer dmsid) {
        return maturityService.getClassifyQuestion(dmsid);
    }

    /**
     * 保存答卷
     * @param usmtid    用户成熟度测试Id
     * @param dqoaList  所有题目ID
     * @param oaList    所有答案id
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> newMaturitySave(Integer usmtid ,int[]dqoaList,int[]oaList){
        // Calls the three-argument service newSave overload, not the one used by newSave above.
        // dqoaList and oaList are separate int arrays, and this method does not check that their
        // lengths match.
        return maturityService.newSave(usmtid,dqoaList,oaList);
    }

    /**
     * 删除答卷
     *
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> deleteTestPaper(Integer dmpid) {
        // Deletes an answer paper by dmpid, while deleteReport below deletes by dmtpid, the same
        // id type that saveAnswer takes.
        return maturityService.deleteTestPaper(dmpid);
    }

    /**
     * 获取报告列表
     * @return
     */
    public Observable<ResponseInfo<ReportList>> getReportList() {
        return maturityService.getReportList();
    }

    /**
     * 删除报告
     * @param dmtpid 报告ID
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> deleteReport(Integer dmtpid) {
        return maturityService.deleteReport(dmtpid);
    }

    /**
     * 获取测评人员列表
     * @param dmsid 分类ID
     * @return
     */
    public Observable<ResponseInfo<MaturityPersonList>> getTesterList(Integer dmsid) {
        return maturityService.getTesterList(dmsid);
    }

    public Observable<ResponseInfo<JsonObject>> reportSave(Integer gamelevel, int [] dmsortlist, int [] scorelist, int [] maxscorelist){
        // gamelevel goes first, then the three int arrays, all forwarded as given and in this
        // order.
        return maturityService.reportSave(gamelevel, dmsortlist, scorelist, maxscorelist);
    }

    /**
     *获取推荐对接人的信息
     */
    public Observable<ResponseInfo<ReportDetail>> getRecInfo() {
        return maturityService.getRecInfo();
    }
}
