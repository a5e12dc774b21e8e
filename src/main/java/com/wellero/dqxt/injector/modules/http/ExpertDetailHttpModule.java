/*
 * Supplies ExpertService from Api.getApi under the DOMAIN API type, and builds ExpertDetailModel
 * around it.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.net.model.ExpertDetailModel;
import com.wellero.dqxt.net.service.ExpertService;

import dagger.Provides;

@dagger.Module
public class ExpertDetailHttpModule {

    @PerActivity
    @Provides
    public ExpertService provideService(){
        return Api.getApi(ApiType.DOMAIN,ExpertService.class);
    }

    @Provides
    public ExpertDetailModel provideModel(ExpertService service){
        return new ExpertDetailModel(service);
    }
}
