/*
 * Loads communities, submits a registration, checks names and accounts and sends SMS codes, each
 * as a single RegistService call. It extends BaseModel and keeps the service in its own field.
 */
package com.wellero.dqxt.net.model;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.CommunityList;
import com.wellero.dqxt.entity.bean.RegistInfoBean;
import com.wellero.dqxt.net.service.RegistService;

import io.reactivex.Observable;

public class RegistModel extends BaseModel {

    private RegistService mRsgistService;

    public RegistModel(RegistService registService) {
        mRsgistService = registService;
    }

    public Observable<ResponseInfo<CommunityList>> getCommunities() {
        return mRsgistService.getCommunityList();
    }

    // the service expects the phone before the password
    public Observable<ResponseInfo<RegistInfoBean>> apply(String name, String password,
                                                          String phone, String checkcode, int cpid,String cpname) {
        // phone and password are both Strings, so passing them in the wrong slots still compiles;
        // these positions must stay as written, while cpid and cpname follow checkcode unchanged.
        return mRsgistService.rigist(name, phone, password, checkcode, cpid,cpname);
    }

    public Observable<ResponseInfo> checkName(String name) {
        return mRsgistService.checkname(name);
    }

    public Observable<ResponseInfo> checkAccount(String account) {
        return mRsgistService.checkAccount(account);
    }

    public Observable<ResponseInfo> sendSMS(String phone,String cphash) {
        return mRsgistService.sendSMS(phone,cphash);
    }

}
