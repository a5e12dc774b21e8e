/*
 * Declares the injector for SecretaryActivityT using SecretaryModule and DatumHttpModule, scoped
 * with PerActivity rather than Singleton; its implementation builds the presenter's dependencies
 * anew for each injection.
 */
package com.wellero.dqxt.injector.components.oa;

import com.wellero.dqxt.injector.modules.activity.SecretaryModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.oa.module.pan.SecretaryActivityT;

import dagger.Component;

/**
 * 存放页面
 */
@PerActivity
@Component(modules = {
        SecretaryModule.class,
		DatumHttpModule.class
        })
public interface SecretaryComponent {
	void inject(SecretaryActivityT consultItemDetailsActivity);
}
