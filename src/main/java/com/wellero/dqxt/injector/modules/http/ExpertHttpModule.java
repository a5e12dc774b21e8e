/*
 * Dagger module that binds ExpertService, obtained from Api.getApi for ApiType.DOMAIN, and an
 * ExpertModel built around whichever ExpertService the graph injects.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.net.service.ExpertService;

import dagger.Provides;

@dagger.Module
public class ExpertHttpModule {
    @Provides
    ExpertService provideAccountService() {
        return Api.getApi(ApiType.DOMAIN, ExpertService.class);
    }

    @Provides
    ExpertModel provideModel(ExpertService accountService) {
        // Builds a new ExpertModel on every call, and nothing here caches it.
        return new ExpertModel(accountService);
    }
}
