/*
 * PerActivity Dagger component that injects ExpertScoresActivity, resolving its injected members
 * from ExpertScoreModule together with the bindings of ExpertHttpModule.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ExpertScoreModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.expert.ExpertScoresActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ExpertScoreModule.class, ExpertHttpModule.class})
public interface ExpertScoreComponent {
    void inject(ExpertScoresActivity activity);
}
