/*
 * Dagger module that binds LiveRoomService from Api.getApi for ApiType.DOMAIN, and a MediaModel
 * built on that LiveRoomService.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.net.service.LiveRoomService;

import dagger.Provides;

@dagger.Module
public class MediaHttpModule {
    @Provides
    LiveRoomService provideLiveRoomService() {
        return Api.getApi(ApiType.DOMAIN, LiveRoomService.class);
    }

    @Provides
    MediaModel provideMediaModel(LiveRoomService service) {
        // The MediaModel is built on LiveRoomService rather than a separate media service, and a
        // new one is made on each call.
        return new MediaModel(service);
    }
}
