/*
 * Declares the PerActivity component for ExpertDetailActivity, which draws on three modules:
 * ExpertDetailHttpModule, ExpertDetailModule and ChatUserHttpModule. inject fills the activity's
 * injected members from their combined bindings.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ExpertDetailModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertDetailHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.expert.ExpertDetailActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ExpertDetailHttpModule.class, ExpertDetailModule.class, ChatUserHttpModule.class})
public interface ExpertDetailComponents {
    void inject(ExpertDetailActivity activity);
}
