/*
 * Dagger component scoped @PerActivity that gives MaturityTestResultActivity its dependencies from
 * its screen module and the maturity HTTP module.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.MaturityTestResultModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturityTestResultActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerMaturityTestResultComponent.
 */
@PerActivity
@Component(modules = {MaturityTestResultModule.class, MaturityHttpModule.class})
public interface MaturityTestResultComponent {
    // Injects the activity's members; objects bound with @PerActivity come from this component's
    // single cache.
    void inject(MaturityTestResultActivity activity);
}
