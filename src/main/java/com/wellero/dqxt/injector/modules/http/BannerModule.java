/*
 * Supplies the banner service from Api.getApi under the DOMAIN API type; this module binds no
 * model alongside it.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.service.BannerService;

import dagger.Provides;

@dagger.Module
public class BannerModule {

    @Provides
    public BannerService provideBannerService(){
        return Api.getApi(ApiType.DOMAIN,BannerService.class);
    }

}
