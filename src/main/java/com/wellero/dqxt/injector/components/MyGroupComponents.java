/*
 * Dagger combines MyGroupModule with ChatGroupHttpModule into one activity-scoped graph, and
 * inject then supplies the @Inject fields of MyGroupActivity from those bindings.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.MyGroupModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.MyGroupActivity;

import dagger.Component;

@PerActivity
@Component(modules = {MyGroupModule.class,ChatGroupHttpModule.class})
public interface MyGroupComponents {
    void inject(MyGroupActivity myGroupActivity);
}
