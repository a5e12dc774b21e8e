/*
 * An activity-scoped graph is built from SearchSecondModule, DatumHttpModule and UserHttpModule,
 * the same HTTP pair that SearchComponent uses. Inject fills the @Inject members of
 * SearchSecondActivity, and PerActivity objects are cached per component instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.SearchSecondModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.UserHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.secretary.SearchSecondActivity;

import dagger.Component;

@PerActivity
@Component(modules = {SearchSecondModule.class, DatumHttpModule.class, UserHttpModule.class})
public interface SearchSecondComponent {

    void inject(SearchSecondActivity searchSecondActivity);

}
