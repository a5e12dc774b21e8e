/*
 * Declares a per-activity Dagger component that combines CreateChatGroupModule with both
 * ChatUserHttpModule and ChatGroupHttpModule, so a CreateChatGroupActivity can be given
 * dependencies from user and group HTTP bindings through inject.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.CreateChatGroupModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.CreateChatGroupActivity;

import dagger.Component;

@PerActivity
@Component(modules = {CreateChatGroupModule.class, ChatUserHttpModule.class, ChatGroupHttpModule.class})
public interface CreateChatGroupComponent {

    void inject(CreateChatGroupActivity createChatGroupActivity);

}
