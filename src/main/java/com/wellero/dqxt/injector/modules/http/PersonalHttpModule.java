/*
 * Obtains a PersonalService from Api under ApiType.DOMAIN, and builds a new PersonalModel around
 * whichever PersonalService the graph injects, once per request.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.PersonalModel;
import com.wellero.dqxt.net.service.PersonalService;

import dagger.Provides;

@dagger.Module
public class PersonalHttpModule {

    @Provides
    PersonalService providePersonalService(){
        return Api.getApi(ApiType.DOMAIN, PersonalService.class);
    }

    @Provides
    PersonalModel providePersonalModel(PersonalService personalService){
        return new PersonalModel(personalService);
    }

}
