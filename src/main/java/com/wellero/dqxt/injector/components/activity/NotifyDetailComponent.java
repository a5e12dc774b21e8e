/*
 * Unscoped Dagger component for NotifyDetailActivity that combines its module with the news HTTP
 * and banner modules.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.NotifyDetailModule;
import com.wellero.dqxt.injector.modules.http.BannerModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.ui.notify.NotifyDetailActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerNotifyDetailComponent.
 */
@Component(modules = {NotifyDetailModule.class, NewsHttpModule.class, BannerModule.class})
public interface NotifyDetailComponent {
    // Fills the activity's members; scoped bindings cannot be resolved here because the component
    // carries no scope annotation.
    void inject(NotifyDetailActivity activity);
}
