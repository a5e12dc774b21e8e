/*
 * Supplies DemandService from Api.getApi under the DOMAIN API type, and constructs a new
 * DemandModel around the supplied service each time the model is requested.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.DemandModel;
import com.wellero.dqxt.net.service.DemandService;

import dagger.Provides;

@dagger.Module
public class DemandHttpModule {
    @Provides
    DemandService provideDemandService() {
        return Api.getApi(ApiType.DOMAIN, DemandService.class);
    }

    @Provides
    DemandModel provideDemandModel(DemandService demandService) {
        return new DemandModel(demandService);
    }
}
