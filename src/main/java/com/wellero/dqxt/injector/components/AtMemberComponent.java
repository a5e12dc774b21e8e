/*
 * Declares a per-activity Dagger component that joins AtMemberModule with ChatGroupHttpModule and
 * fills the dependencies of an AtMemberActivity when inject is called.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.AtMemberModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.AtMemberActivity;

import dagger.Component;

@PerActivity
@Component(modules = {AtMemberModule.class, ChatGroupHttpModule.class})
public interface AtMemberComponent {

    void inject(AtMemberActivity atMemberActivity);

}
