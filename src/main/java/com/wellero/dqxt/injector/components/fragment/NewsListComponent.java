/*
 * Marked @PerFragment, this Dagger component combines NewsListModule with AllNewsHttpModule to
 * supply the injected members of a NewsListFragment passed to inject.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.NewsListModule;
import com.wellero.dqxt.injector.modules.http.AllNewsHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.news.NewsListFragment;

import dagger.Component;

@PerFragment
@Component(modules = {NewsListModule.class, AllNewsHttpModule.class})
public interface NewsListComponent {
    void inject(NewsListFragment fragment);
}
