/*
 * Per-activity Dagger component that resolves MaturityReportActivity's dependencies from the
 * report module and the shared maturity HTTP module.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.MaturityReportModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturityReportActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerMaturityReportComponent.
 */
@PerActivity
@Component(modules = {MaturityReportModule.class, MaturityHttpModule.class})
public interface MaturityReportComponent {
    // Injects the activity; scoped bindings are cached for this component only, so building a new
    // component gives fresh ones.
    void inject(MaturityReportActivity maturityReportActivity);
}
