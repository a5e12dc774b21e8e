/*
 * Dagger builds an activity-scoped graph from ProjectSignupModule and ProjectHttpModule, and
 * inject fills the @Inject members of ProjectSignUpActivity. Scoped objects are created once per
 * component instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ProjectSignupModule;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.report.ProjectSignUpActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ProjectSignupModule.class, ProjectHttpModule.class})
public interface ProjectSignUpComponent {
    void inject(ProjectSignUpActivity projectSignUpActivity);
}
