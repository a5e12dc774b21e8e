/*
 * Dagger module that yields a UserService from Api.getApi with ApiType.DOMAIN and a new UserModel
 * built from the UserService the graph supplies.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.UserModel;
import com.wellero.dqxt.net.service.UserService;

import dagger.Module;
import dagger.Provides;

@Module
public class UserHttpModule {

    @Provides
    UserService provideUserService(){
        return Api.getApi(ApiType.DOMAIN, UserService.class);
    }

    @Provides
    UserModel provideUserModel(UserService service){
        return new UserModel(service);
    }
}
