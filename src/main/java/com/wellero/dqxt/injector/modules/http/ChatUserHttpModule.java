/*
 * Supplies the chat-user service from Api.getApi under the DOMAIN API type, and wraps it in a new
 * ChatUserModel each time the model is requested.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.net.service.ChatUserService;

import dagger.Provides;

@dagger.Module
public class ChatUserHttpModule {


    @Provides
    ChatUserService provideChatUserService(){
        return Api.getApi(ApiType.DOMAIN,ChatUserService.class);
    }

    @Provides
    ChatUserModel provideChatUserModel(ChatUserService chatUserService){
        return new ChatUserModel(chatUserService);
    }
}
