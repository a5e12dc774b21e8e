/*
 * Supplies a PublicService obtained from Api under ApiType.DOMAIN and builds a new PublicModel
 * around whichever PublicService the graph injects, every time one is requested.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.net.service.PublicService;

import dagger.Provides;

@dagger.Module
public class PublicHttpModule {

    @Provides
    PublicService providePublicService(){
        return Api.getApi(ApiType.DOMAIN, PublicService.class);
    }

    @Provides
    PublicModel providePublicModel(PublicService publicService){
        return new PublicModel(publicService);
    }
}
