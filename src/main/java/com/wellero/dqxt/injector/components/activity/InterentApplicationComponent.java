/*
 * Declares a Dagger component that injects an InternetApplicationActivity using
 * InternetApplicationModule together with PublicHttpModule for its HTTP-side dependencies.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.InternetApplicationModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.ui.internet.InternetApplicationActivity;

import dagger.Component;

/**
 * 网上申报
 */
@Component(modules = {InternetApplicationModule.class, PublicHttpModule.class})
public interface InterentApplicationComponent {
    void inject(InternetApplicationActivity activity);
}
