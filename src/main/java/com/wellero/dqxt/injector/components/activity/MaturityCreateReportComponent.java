/*
 * Activity-scoped Dagger component that fills MaturityCreateReportActivity from its own screen
 * module plus the shared maturity HTTP module; @PerActivity objects last as long as one component
 * instance.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.MaturityCreateReportModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturityCreateReportActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerMaturityCreateReportComponent.
 */
@PerActivity
@Component(modules = {MaturityCreateReportModule.class, MaturityHttpModule.class})
public interface MaturityCreateReportComponent {
    // Fills the activity's injectable members, which stay unset until this runs, so call it before
    // reading them.
    void inject(MaturityCreateReportActivity maturityCreateReportActivity);
}
