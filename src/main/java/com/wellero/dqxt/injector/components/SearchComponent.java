/*
 * An activity-scoped graph is built from SearchModule plus both DatumHttpModule and
 * UserHttpModule. Inject gives SearchActivity its @Inject fields, which can draw on bindings from
 * any of the three modules.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.SearchModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.UserHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.secretary.SearchActivity;

import dagger.Component;

@PerActivity
@Component(modules = {SearchModule.class, DatumHttpModule.class, UserHttpModule.class})
public interface SearchComponent {
    void inject(SearchActivity searchActivity);
}
