/*
 * Declares a Dagger component that injects an InternetApplicationDetailActivity from
 * InternetApplicationDetailModule and PublicHttpModule, with one inject method taking the
 * activity.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.InternetApplicationDetailModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.ui.internet.InternetApplicationDetailActivity;

import dagger.Component;

/**
 * 网上申报
 */
@Component(modules = {InternetApplicationDetailModule.class, PublicHttpModule.class})
public interface InterentApplicationDetailComponent {
    void inject(InternetApplicationDetailActivity activity);
}
