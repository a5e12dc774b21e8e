/*
 * Declares a per-activity Dagger component that joins CollectListModule with DatumHttpModule and
 * fills the dependencies of a CollectListActivity through inject.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.CollectListModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.myself.CollectListActivity;

import dagger.Component;

@PerActivity
@Component(modules = {CollectListModule.class, DatumHttpModule.class})
public interface CollectListComponent {

    void inject(CollectListActivity collectListActivity);

}
