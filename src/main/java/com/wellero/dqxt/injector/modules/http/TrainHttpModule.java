/*
 * Dagger module that gets a TrainService from Api.getApi with ApiType.DOMAIN and constructs a new
 * TrainModel around whichever TrainService the graph injects.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.TrainModel;
import com.wellero.dqxt.net.service.TrainService;

import dagger.Module;
import dagger.Provides;

@Module
public class TrainHttpModule {
    @Provides
    TrainService provideTrainService() {
        return Api.getApi(ApiType.DOMAIN, TrainService.class);
    }

    @Provides
    TrainModel provideTrainModel(TrainService service) {
        return new TrainModel(service);
    }
}
