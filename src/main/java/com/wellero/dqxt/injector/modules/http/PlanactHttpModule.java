/*
 * Supplies the PlanactService, through provideAccountService, from Api under ApiType.DOMAIN, and
 * wraps whichever PlanactService the graph injects in a new PlanctModel per call.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.net.service.PlanactService;

import dagger.Provides;

@dagger.Module
public class PlanactHttpModule {

    @Provides
    PlanactService provideAccountService(){
        return Api.getApi(ApiType.DOMAIN, PlanactService.class);
    }

    @Provides
    PlanctModel providePlanctModel(PlanactService planctService){
        return new PlanctModel(planctService);
    }
}
