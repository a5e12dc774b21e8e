/*
 * Dagger module that binds MobileUserService from Api.getApi with ApiType.DOMAIN, and a
 * MobileUserModel built around the injected MobileUserService.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.MobileUserModel;
import com.wellero.dqxt.net.service.MobileUserService;

import dagger.Provides;

@dagger.Module
public class MoboleUserHttpModule {
    @Provides
    MobileUserService provideMobileUserService(){
        return Api.getApi(ApiType.DOMAIN, MobileUserService.class);
    }

    @Provides
    MobileUserModel provideMobileUserModel(MobileUserService mobileUserService){
        // Returns a new MobileUserModel on every call, and nothing here caches it.
        return new MobileUserModel(mobileUserService);
    }
}
