/*
 * Dagger builds an activity-scoped graph from SearchContactModule and ChatUserHttpModule, and
 * inject fills the @Inject members of SearchContactActivity. Scoped objects are created once per
 * component instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.SearchContactModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.SearchContactActivity;

import dagger.Component;

@PerActivity
@Component(modules = {SearchContactModule.class,ChatUserHttpModule.class})
public interface SearchContactComponent {
    void inject(SearchContactActivity searchActivity);
}
