/*
 * PerActivity component that injects MainActivity, taking its injected members from MainModule and
 * UserHttpModule.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.MainModule;
import com.wellero.dqxt.injector.modules.http.UserHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.main.MainActivity;

import dagger.Component;

@PerActivity
@Component(modules = {MainModule.class, UserHttpModule.class})
public interface MainComponent {
    void inject(MainActivity activity);
}
