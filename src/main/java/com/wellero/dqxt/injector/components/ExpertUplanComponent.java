/*
 * Declares the PerActivity component for ExpertUplanActivity, whose inject method supplies the
 * activity's injected members from ExpertUplanModule and ExpertHttpModule.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ExpertUplanModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.expert.ExpertUplanActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ExpertUplanModule.class, ExpertHttpModule.class})
public interface ExpertUplanComponent {
    void inject(ExpertUplanActivity activity);
}
