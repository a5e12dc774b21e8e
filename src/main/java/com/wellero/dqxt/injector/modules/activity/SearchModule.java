/*
 * Dagger module that supplies the SearchActivity given at construction to any injection point in
 * its component asking for that type.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.secretary.SearchActivity;

import dagger.Provides;

@PerActivity
@dagger.Module
public class SearchModule {

    private final SearchActivity mView;

    public SearchModule(SearchActivity mView) {
        this.mView = mView;
    }

    @Provides
    public SearchActivity provideView() {
        return mView;
    }
}
