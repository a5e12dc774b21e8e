/*
 * Unscoped Dagger component that injects MenuCenterActivity from its own module, the news HTTP
 * module and the banner module.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.MenuCenterModule;
import com.wellero.dqxt.injector.modules.http.BannerModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.ui.home.MenuCenterActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerMenuCenterComponent.
 */
@Component(modules = {MenuCenterModule.class, NewsHttpModule.class, BannerModule.class})
public interface MenuCenterComponent {
    // Fills the activity's members; with no scope annotation on the component, Dagger rejects any
    // scoped binding that reaches it.
    void inject(MenuCenterActivity activity);
}
