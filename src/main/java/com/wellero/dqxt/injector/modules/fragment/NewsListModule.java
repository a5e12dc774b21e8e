/*
 * Dagger module binding the NewsListFragment passed to its constructor under the per-fragment
 * scope, so the component caches and reuses that single binding.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.news.NewsListFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsListModule {

    private final NewsListFragment mView;

    public NewsListModule(NewsListFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public NewsListFragment provideView() {
        return mView;
    }

}
