/*
 * Fills MenuSelectActivity from MenuSelectModule, NewsHttpModule and BannerModule, the same HTTP
 * pair used by the menu-center and notify-detail components.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.MenuSelectModule;
import com.wellero.dqxt.injector.modules.http.BannerModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.ui.home.MenuSelectActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerMenuSelectComponent.
 */
@Component(modules = {MenuSelectModule.class, NewsHttpModule.class, BannerModule.class})
public interface MenuSelectComponent {
    // Injects the activity; the component has no scope, so it holds no scoped instances.
    void inject(MenuSelectActivity activity);
}
