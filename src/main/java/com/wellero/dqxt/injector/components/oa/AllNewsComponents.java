/*
 * Declares the injector that AllNewsActivity instances are passed to, built only from
 * AllNewsModule under singleton scope.
 */
package com.wellero.dqxt.injector.components.oa;

import com.wellero.dqxt.injector.modules.oa.AllNewsModule;
import com.wellero.dqxt.ui.oa.module.news.AllNewsActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AllNewsModule.class)
public interface AllNewsComponents {
    void inject(AllNewsActivity newsActivity);
}
