/*
 * Declares a per-activity Dagger component that joins ContactDetailModule with ChatUserHttpModule
 * and fills the dependencies of a ContactDetailActivity when inject is called.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ContactDetailModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.ContactDetailActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ContactDetailModule.class, ChatUserHttpModule.class})
public interface ContactDetailComponent {

    void inject(ContactDetailActivity contactDetailActivity);

}
