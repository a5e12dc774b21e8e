/*
 * Supplies MaturitySelectPersonActivity with objects from its own module and MaturityHttpModule,
 * caching @PerActivity objects for the life of one component.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.MaturitySelectPersonModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturitySelectPersonActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerMaturitySelectPersonComponent.
 */
@PerActivity
@Component(modules = {MaturitySelectPersonModule.class, MaturityHttpModule.class})
public interface MaturitySelectPersonComponent {
    // Injects the passed activity; its injectable members stay unassigned until this call runs.
    void inject(MaturitySelectPersonActivity activity);
}
