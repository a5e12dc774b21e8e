/*
 * Declares the PerActivity component for MediaActivity, which combines three modules: MediaModule,
 * MediaHttpModule and PlanactHttpModule. inject supplies the activity's injected members from
 * their bindings.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.MediaModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.media.liveplayer.MediaActivity;

import dagger.Component;

@PerActivity
@Component(modules = {MediaModule.class, MediaHttpModule.class, PlanactHttpModule.class})
public interface MediaComponent {
    void inject(MediaActivity activity);
}
