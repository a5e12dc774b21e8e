/*
 * Retrofit calls that read the invite bonus as an InviteDetail and post an account for withdrawing
 * it, the latter returning an untyped ResponseInfo.
 */
package com.wellero.dqxt.net.service;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.InviteDetail;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FissionService {
    /**
     * Holds the same prefix that each path below writes out in full.
     */
    public final static String url = "/iext/user/mobile/fission";

    /**
     * 获取奖励金额
     */
    @GET("/iext/user/mobile/fission/getBonus.do")
    Observable<ResponseInfo<InviteDetail>> getBonus();

    /**
     * 提现到支付宝接口
     */
    @POST("/iext/user/mobile/fission/receive.do")
    Observable<ResponseInfo> receive(@Query("payeeAccount") String payeeAccount);
}
