/*
 * A Singleton-scoped Dagger graph is built from NewsModule and NewsHttpModule, and inject fills
 * the @Inject members of HomeFragment. Singleton bindings are cached once per component instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.NewsModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.ui.home.HomeFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {NewsModule.class, NewsHttpModule.class})
public interface NewsComponents {

    void inject(HomeFragment homeFragment);
}
