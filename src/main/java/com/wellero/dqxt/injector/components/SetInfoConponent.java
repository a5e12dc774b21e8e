/*
 * Dagger builds an activity-scoped graph from SetInfoModule and AccountModule, and inject fills
 * the @Inject members of SetInfoActivity. Scoped objects are created once per component instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.SetInfoModule;
import com.wellero.dqxt.injector.modules.http.AccountModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.account.modify.SetInfoActivity;

import dagger.Component;

@PerActivity
@Component(modules = {SetInfoModule.class, AccountModule.class})
public interface SetInfoConponent {

    void inject(SetInfoActivity setInfoActivity);

}
