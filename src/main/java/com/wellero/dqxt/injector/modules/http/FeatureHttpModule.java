/*
 * Dagger module that binds FeatureService from Api.getApi with ApiType.DOMAIN, and a FeatureModel
 * built on the injected FeatureService.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.FeatureModel;
import com.wellero.dqxt.net.service.FeatureService;

import dagger.Provides;

@dagger.Module
public class FeatureHttpModule {
    @Provides
    FeatureService provideFeatureService(){
        return Api.getApi(ApiType.DOMAIN, FeatureService.class);
    }

    @Provides
    FeatureModel provideFeatureModel(FeatureService featureService){
        // Builds a new FeatureModel on each call, and nothing here caches it.
        return new FeatureModel(featureService);
    }
}
