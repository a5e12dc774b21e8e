/*
 * Declares a per-activity Dagger component that combines CollectContactModule and
 * ChatUserHttpModule and fills the dependencies of a CollectContactActivity when inject is called
 * on it.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.CollectContactModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.CollectContactActivity;

import dagger.Component;

@PerActivity
@Component(modules = {CollectContactModule.class, ChatUserHttpModule.class})
public interface CollectContractComponent {

    void inject(CollectContactActivity collectContactActivity);

}
