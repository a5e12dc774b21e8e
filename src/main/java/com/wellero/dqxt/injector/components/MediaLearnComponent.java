/*
 * Declares the PerActivity component for MediaLearnActivity, combining MediaLearnModule,
 * DatumHttpModule and PlanactHttpModule; inject fills the activity's injected fields from those
 * three modules' bindings.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.MediaLearnModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.MediaLearnActivity;

import dagger.Component;

@PerActivity
@Component(modules = {MediaLearnModule.class, DatumHttpModule.class, PlanactHttpModule.class})
public interface MediaLearnComponent {
    void inject(MediaLearnActivity mediaLearnActivity);
}
