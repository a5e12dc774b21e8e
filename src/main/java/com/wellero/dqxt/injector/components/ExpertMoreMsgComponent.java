/*
 * Declares the PerActivity component for ExpertMoreMsgActivity, combining bindings from
 * ExpertMoreMsgMoudle and ExpertDetailHttpModule so inject can populate that activity's injected
 * fields.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ExpertMoreMsgMoudle;
import com.wellero.dqxt.injector.modules.http.ExpertDetailHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.expert.ExpertMoreMsgActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ExpertMoreMsgMoudle.class, ExpertDetailHttpModule.class})
public interface ExpertMoreMsgComponent {
    void inject(ExpertMoreMsgActivity activity);
}
