/*
 * Dagger component for MaturityItemListActivity that combines its screen module with the maturity
 * HTTP module; each new component instance yields new @PerActivity objects.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.MaturityItemListModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturityItemListActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerMaturityItemListComponent.
 */
@PerActivity
@Component(modules = {MaturityItemListModule.class, MaturityHttpModule.class})
public interface MaturityItemListComponent {
    // Injects the given activity's members from those two modules; the component declares no
    // parent or dependency component.
    void inject(MaturityItemListActivity maturityItemListActivity);
}
