/*
 * Pairs FCSettingDetailModule with MaturityHttpModule in a PerActivity component; calling inject
 * with an FCSettingDetailActivity populates that activity's injected fields from those bindings.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.FCSettingDetailModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.maturity.FCSettingDetailActivity;

import dagger.Component;

@PerActivity
@Component(modules = {FCSettingDetailModule.class, MaturityHttpModule.class})
public interface FCSettingDetailComponent {
    void inject(FCSettingDetailActivity activity);
}
