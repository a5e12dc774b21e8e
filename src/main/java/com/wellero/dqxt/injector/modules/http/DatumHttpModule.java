/*
 * Supplies DatumsService from Api.getApi under the DOMAIN API type, and builds DatumModel around
 * the service the component passes to provideDatumsModel.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.net.service.DatumsService;

import dagger.Provides;

@dagger.Module
public class DatumHttpModule {
    @Provides
    DatumsService provideDatumsService() {
        return Api.getApi(ApiType.DOMAIN, DatumsService.class);
    }

    @Provides
    DatumModel provideDatumsModel(DatumsService datumsService) {
        return new DatumModel(datumsService);
    }
}
