/*
 * Dagger module that supplies a FissionService from Api.getApi for ApiType.DOMAIN, and a
 * FissionModel wrapped around the injected service.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.FissionModel;
import com.wellero.dqxt.net.service.FissionService;

import dagger.Provides;

@dagger.Module
public class FissionHttpModule {
    @Provides
    FissionService provideService() {
        return Api.getApi(ApiType.DOMAIN, FissionService.class);
    }

    @Provides
    FissionModel provideModel(FissionService service) {
        // Builds a new FissionModel on every call.
        return new FissionModel(service);
    }
}
