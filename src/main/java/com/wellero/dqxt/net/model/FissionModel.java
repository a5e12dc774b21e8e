/*
 * Reads invite bonus details and requests a payout to an account through a FissionService,
 * forwarding each call and returning its Observable.
 */
package com.wellero.dqxt.net.model;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.InviteDetail;
import com.wellero.dqxt.net.service.FissionService;

import io.reactivex.Observable;

/**
 * 分享裂变
 */
public class FissionModel {

    private FissionService mService;

    public FissionModel(FissionService service) {
        mService = service;
    }

    public Observable<ResponseInfo<InviteDetail>> getBonus() {
        return mService.getBonus();
    }


    /**
     * 领取提款
     *
     * @param payeeAccount
     * @return
     */
    public Observable<ResponseInfo> receive(String payeeAccount) {
        // The result is a raw ResponseInfo with no payload type, so callers get only untyped
        // content back.
        return mService.receive(payeeAccount);
    }

}
