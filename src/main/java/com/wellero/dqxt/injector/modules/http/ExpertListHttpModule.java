/*
 * Dagger module that binds ExpertService through Api.getApi for ApiType.DOMAIN and builds an
 * ExpertListModel around the injected service.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.ExpertListModel;
import com.wellero.dqxt.net.service.ExpertService;

import dagger.Provides;

@dagger.Module
public class ExpertListHttpModule {
    @Provides
    ExpertService providesService() {
        return Api.getApi(ApiType.DOMAIN, ExpertService.class);
    }

    @Provides
    ExpertListModel provideModel(ExpertService service) {
        // Builds a new ExpertListModel on each call.
        return new ExpertListModel(service);
    }
}
