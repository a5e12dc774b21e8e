/*
 * PerActivity component whose inject method fills the injected members of ExportListActivity from
 * ExpertListHttpModule and ExpertListActivityModule; each built instance keeps its own scoped
 * bindings.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ExpertListActivityModule;
import com.wellero.dqxt.injector.modules.http.ExpertListHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.expert.ExportListActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ExpertListHttpModule.class, ExpertListActivityModule.class})
public interface ExpertListComponent {
    void inject(ExportListActivity activity);
}
