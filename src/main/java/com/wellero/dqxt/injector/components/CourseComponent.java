/*
 * Declares a per-activity Dagger component that installs CourseModule together with two HTTP
 * modules, DatumHttpModule and PlanactHttpModule, and fills the dependencies of a
 * CourseNewActivity through inject.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.CourseModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.cw.CourseNewActivity;

import dagger.Component;

@PerActivity
@Component(modules = { CourseModule.class, DatumHttpModule.class, PlanactHttpModule.class})
public interface CourseComponent {

    void inject(CourseNewActivity courseNewActivity);

}
