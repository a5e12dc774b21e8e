/*
 * Supplies a RewardService obtained from Api under ApiType.DOMAIN and wraps whichever
 * RewardService the graph injects in a new RewardModel per request.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.RewardModel;
import com.wellero.dqxt.net.service.RewardService;

import dagger.Provides;

@dagger.Module
public class RewardHttpModule {

    @Provides
    RewardService provideService(){
        return Api.getApi(ApiType.DOMAIN, RewardService.class);
    }

    @Provides
    RewardModel provideModel(RewardService service){
        return new RewardModel(service);
    }
}
