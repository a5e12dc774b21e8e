/*
 * Dagger component, scoped @PerActivity, that injects MaturityReportListActivity using
 * MaturityReportListModule and the maturity HTTP bindings.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.MaturityReportListModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturityReportListActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerMaturityReportListComponent.
 */
@PerActivity
@Component(modules = {MaturityReportListModule.class, MaturityHttpModule.class})
public interface MaturityReportListComponent {
    // Fills the list activity's injectable members; each call reuses the same scoped objects held
    // by this component instance.
    void inject(MaturityReportListActivity maturityReportListActivity);
}
