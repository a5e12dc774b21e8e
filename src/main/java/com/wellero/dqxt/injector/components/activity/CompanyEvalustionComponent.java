/*
 * Per-activity Dagger component that injects CompanyEvaluationActivity from
 * CompanyEvaluationModule and FeatureHttpModule; unlike the unscoped Cloud components in this
 * package, it carries the PerActivity scope.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.CompanyEvaluationModule;
import com.wellero.dqxt.injector.modules.http.FeatureHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.features.CompanyEvaluationActivity;

import dagger.Component;

@PerActivity
@Component(modules = {CompanyEvaluationModule.class, FeatureHttpModule.class})
public interface CompanyEvalustionComponent {
    void inject(CompanyEvaluationActivity activity);
}
