/*
 * Dagger joins RegistModule and RegistHttpModule into one graph that carries both the Singleton
 * and PerActivity scopes. Bindings with either scope are cached per component instance, and inject
 * fills RegistActivity.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.RegistModule;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.account.regist.RegistActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@PerActivity
@Component(modules = {RegistModule.class, RegistHttpModule.class})
public interface RegistComponent {


    void inject(RegistActivity registActivity);
}
