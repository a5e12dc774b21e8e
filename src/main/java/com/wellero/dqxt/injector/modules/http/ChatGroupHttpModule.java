/*
 * Supplies the chat-group service from Api.getApi under the DOMAIN API type and constructs
 * ChatGroupModel around it. The providers are package-private, so only code in this package can
 * call them directly.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.net.service.ChatGroupService;

import dagger.Provides;

@dagger.Module
public class ChatGroupHttpModule {

    @Provides
    ChatGroupService provideChatGroupService(){
        return Api.getApi(ApiType.DOMAIN,ChatGroupService.class);
    }

    @Provides
    ChatGroupModel provideChatGroupModel(ChatGroupService chatGroupService){
        return new ChatGroupModel(chatGroupService);

    }
}
