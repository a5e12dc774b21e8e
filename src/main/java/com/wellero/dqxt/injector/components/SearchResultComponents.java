/*
 * Dagger builds an activity-scoped graph from SearchResultModule and DatumHttpModule, and inject
 * fills the @Inject members of SearchResultActivity. Scoped objects are created once per component
 * instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.SearchResultModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.secretary.SearchResultActivity;

import dagger.Component;

@PerActivity
@Component(modules = {SearchResultModule.class, DatumHttpModule.class})
public interface SearchResultComponents {

    void inject(SearchResultActivity searchResultActivity);
}
