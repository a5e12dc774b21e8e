/*
 * Forwards each call for plans, tasks, orders, labels and invoices to one PlanactService held
 * since construction, and returns that service's Observable unchanged. No method adds operators,
 * schedulers, caching or checks, so parsing, threading and error handling of the ResponseInfo,
 * ResponseBodyModel or JsonObject payloads are left to the service and to whoever subscribes. The
 * methods share only the service field and can be called in any order.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.LabelList;
import com.wellero.dqxt.entity.bean.TaskDetail;
import com.wellero.dqxt.entity.bean.TaskDetailBean;
import com.wellero.dqxt.entity.bean.invoiceDetail;
import com.wellero.dqxt.entity.model.NewPlanDetailModel;
import com.wellero.dqxt.entity.model.ResponseBodyModel;
import com.wellero.dqxt.entity.model.TaskModel;
import com.wellero.dqxt.entity.model.UplanDetailModel;
import com.wellero.dqxt.net.service.PlanactService;

import io.reactivex.Observable;

import java.util.Map;

public class PlanctModel {

    /**
     * Set once in the constructor and read by every method; a null service passes the constructor
     * and fails with a NullPointerException only when a method is first called.
     */
    private PlanactService planactService;

    public PlanctModel(PlanactService planactService) {
        this.planactService = planactService;
    }

    /**
     * type and pageNum are boxed Integers, so a null value reaches the service as is instead of
     * failing on unboxing here.
     */
    public Observable<ResponseInfo<JsonObject>> getPlanList(Integer type,Integer pageNum){
        return planactService.getPlanList(type,pageNum);
    }
    /**
     * The caller's map is handed over without a copy here, and the result is a ResponseBodyModel
     * rather than a ResponseInfo, so callers read it differently from most methods in this class.
     */
    public Observable<ResponseBodyModel> gettaskdetail(Map<String, Object> parmas) {
        return planactService.gettaskdetail(parmas);
    }
    public Observable<ResponseInfo> taskFinish(Integer id) {
        return planactService.taskFinish(id);
    }
    public Observable<ResponseInfo<TaskModel>> getTask(int id) {
        return planactService.getTask(id);
    }
    public Observable<ResponseInfo<NewPlanDetailModel>> getPlanDetail(String gaid,String type) {
        return planactService.getPlanDetail(gaid,type);
    }

    public Observable<ResponseInfo<NewPlanDetailModel>> getMyOrderDetail(Integer pUId, Integer aoId) {
        return planactService.getMyOrderDetail(pUId, aoId);
    }

    public Observable<ResponseInfo> searchMyList(String text, Integer pageNum) {
        return planactService.searchMyList(text, pageNum);
    }

    public Observable<ResponseInfo<JsonObject>> searchAllList(String text, Integer pageNum, Integer usergroup) {
        return planactService.searchAllList(text, pageNum, usergroup);
    }
    public Observable<ResponseInfo<LabelList>> getLabelList() {
        return planactService.getLabelList();
    }
    /**
     * Routes to the service method spelled getAllDetail; the lower-case d appears only in this
     * wrapper's name.
     */
    public Observable<ResponseInfo<UplanDetailModel>> getAlldetail(Integer id) {
        return planactService.getAllDetail(id);
    }

    public Observable<ResponseInfo<TaskDetailBean>> getLearnDetail(Integer id) {
        return planactService.getLearnDetail(id);
    }

    public Observable<ResponseInfo> taskAlFinish(Integer pstId) {
        return planactService.taskAlFinish(pstId);
    }

    public Observable<ResponseInfo> join(Integer id) {
        return planactService.join(id);
    }

    public Observable<ResponseInfo<UplanDetailModel>> getOrderDetail(Integer id) {
        return planactService.getOrderDetail(id);
    }

    public Observable<ResponseInfo<JsonObject>> getOrderList(int pageNum) {
        return planactService.getOrderList(pageNum);
    }

    public Observable<ResponseInfo<JsonObject>> searchStuUplan(String keyword, int pageNum) {
        return planactService.searchStuUplan(keyword, pageNum);
    }

    public Observable<ResponseInfo> searchCorpUplan(String keyword, int pageNum) {
        return planactService.searchCorpUplan(keyword, pageNum);
    }

    /**
     * amount and categoryId are sent as strings without conversion, so the caller decides how the
     * amount is formatted.
     */
    public Observable<ResponseInfo<JsonObject>> createOrder(Integer payType, Integer orderType,String amount,String categoryId) {
        return planactService.createOrder(payType, orderType,amount,categoryId);
    }

    /**
     * The id, prepayIdWx and outTradeNo are forwarded in this same order.
     */
    public Observable<ResponseInfo<JsonObject>> payOrder(Integer id, String prepayIdWx, String outTradeNo) {
        return planactService.payOrder(id, prepayIdWx, outTradeNo);
    }

    public Observable<ResponseInfo> save(Map<String, Object> fields) {
        return planactService.save(fields);
    }

    public Observable<ResponseInfo> verifyOrder(Integer type, String prepayIdWx) {
        return planactService.verifyOrder(type, prepayIdWx);
    }

    /**
     * All three Integer flags are forwarded untouched; no range is checked here, so any value,
     * including null, reaches the service.
     */
    public Observable<ResponseInfo> setTop(Integer id, Integer status, Integer applyHidden) {
        return planactService.setTop(id, status, applyHidden);
    }

    public Observable<ResponseInfo<TaskDetail>> getPersonTask(Integer id) {
        return planactService.getPersonTask(id);
    }

    public Observable<ResponseInfo<invoiceDetail>> getInvoiceDetail(Integer aoId) {
        return planactService.getInvoiceDetail(aoId);
    }
}
