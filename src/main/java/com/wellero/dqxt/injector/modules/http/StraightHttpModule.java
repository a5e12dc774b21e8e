/*
 * Dagger module that supplies a StraightService from Api.getApi with ApiType.DOMAIN, then wraps
 * whatever service the graph passes in inside a new StraightModel.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.net.service.StraightService;

import dagger.Module;
import dagger.Provides;

@Module
public class StraightHttpModule {

    @Provides
    StraightService provideService(){
        return Api.getApi(ApiType.DOMAIN, StraightService.class);
    }

    @Provides
    StraightModel provideModel(StraightService service) {
        return new StraightModel(service);
    }


}
