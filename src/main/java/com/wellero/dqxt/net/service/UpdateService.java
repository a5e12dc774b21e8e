/*
 * Declares one GET that fetches update information parsed into RsaModel.
 */
package com.wellero.dqxt.net.service;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.model.RsaModel;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface UpdateService {

    /**
     * The full URL with a scheme makes Retrofit ignore the configured base URL for this call.
     */
    @GET("http://update.example/iext/mobile/update/UpdateController/info.do")
    Observable<ResponseInfo<RsaModel>> getUpdateInfo();
}
