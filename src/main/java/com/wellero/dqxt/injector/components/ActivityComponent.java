/*
 * Declares a per-activity Dagger component that depends on ApplicationComponent, installs
 * ActivityModule, and exposes that module's Activity binding through getActivity.
 */
package com.wellero.dqxt.injector.components;

import android.app.Activity;

import com.wellero.dqxt.injector.modules.ActivityModule;
import com.wellero.dqxt.injector.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    // 注意方法的返回类型 Activity 激活Module 的 Activity
    Activity getActivity();
}
