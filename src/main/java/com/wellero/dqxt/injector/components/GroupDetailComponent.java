/*
 * Declares the PerActivity component for GroupDetailActivity, taking bindings from
 * GroupDetailModule and ChatGroupHttpModule so inject can populate the activity's injected fields.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.GroupDetailModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.GroupDetailActivity;

import dagger.Component;

@PerActivity
@Component(modules = {GroupDetailModule.class, ChatGroupHttpModule.class})
public interface GroupDetailComponent {
    void inject(GroupDetailActivity activity);
}
