/*
 * Supplies a RegistService obtained from Api under ApiType.DOMAIN and wraps whichever
 * RegistService the graph injects in a new RegistModel on each request.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.RegistModel;
import com.wellero.dqxt.net.service.RegistService;

import dagger.Provides;

@dagger.Module
public class RegistHttpModule {

    @Provides
    RegistService provideRegistService(){
        return Api.getApi(ApiType.DOMAIN, RegistService.class);
    }

    @Provides
    RegistModel provideRegistModel(RegistService registService){
        return new RegistModel(registService);
    }

}
