/*
 * Fragment-scoped component that depends on ApplicationComponent, so it can use bindings that
 * component exposes, and adds bindings from FragmentModule.
 */
package com.wellero.dqxt.injector.components;

import android.app.Activity;

import com.wellero.dqxt.injector.modules.FragmentModule;
import com.wellero.dqxt.injector.scope.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    //对外暴露 Activity
    Activity getActivity();
}
