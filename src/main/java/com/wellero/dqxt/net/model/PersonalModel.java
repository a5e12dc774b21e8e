/*
 * Forwards contact-info submission, paged list and policy-list reads, click reports and
 * read-status updates to a PersonalService, returning each Observable as the service gives it.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.net.service.PersonalService;

import io.reactivex.Observable;

public class PersonalModel {

    private PersonalService personalService;

    public PersonalModel(PersonalService personalService) {
        this.personalService = personalService;
    }

    /**
     * 提交联系信息
     *
     * @return
     */
    public Observable<ResponseInfo> save(String name, String cpname, String phone, String tel, int type) {
        // The five values go through in the order they arrive. type is a primitive int, so it
        // cannot be null, unlike the Integer ids taken by click and updateRead.
        return personalService.save(name, cpname, phone, tel, type);
    }

    /**
     * 获取列表
     *
     * @return
     */
    public Observable<ResponseInfo<JsonObject>> getList(int pagenum) {
        return personalService.getList(pagenum);
    }


    public Observable<ResponseInfo<JsonObject>> getPolicyList(int pagenum, int type) {
        return personalService.getPolicyList(pagenum, type);
    }

    public Observable<ResponseInfo> click(Integer id) {
        return personalService.click(id);
    }

    public Observable<ResponseInfo<JsonObject>> updateRead(Integer pid, Integer uid) {
        return personalService.updateRead(pid, uid);
    }

}
