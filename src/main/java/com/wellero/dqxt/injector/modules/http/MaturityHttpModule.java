/*
 * Dagger module that binds MaturityService from Api.getApi with ApiType.DOMAIN, and a
 * MaturityModel constructed with the injected MaturityService.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.net.service.MaturityService;

import dagger.Provides;

@dagger.Module
public class MaturityHttpModule {
    @Provides
    MaturityService provideMaturityService() {
        return Api.getApi(ApiType.DOMAIN, MaturityService.class);
    }

    @Provides
    MaturityModel provideMaturityModel(MaturityService maturityService) {
        // Creates a new MaturityModel each time it is called.
        return new MaturityModel(maturityService);
    }
}
