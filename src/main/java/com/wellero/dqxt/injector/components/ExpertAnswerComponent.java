/*
 * Declares the PerActivity component for ExpertAnswersActivity, combining ExpertAnswerModule with
 * ExpertHttpModule so inject can populate the activity's injected fields.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ExpertAnswerModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.expert.ExpertAnswersActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ExpertAnswerModule.class, ExpertHttpModule.class})
public interface ExpertAnswerComponent {
    void inject(ExpertAnswersActivity activity);
}
