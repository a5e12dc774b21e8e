/*
 * Dagger module that supplies the SearchResultActivity passed to its constructor to any injection
 * point in its component asking for that type.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.secretary.SearchResultActivity;

import dagger.Provides;

@PerActivity
@dagger.Module
public class SearchResultModule {

    private SearchResultActivity mView;

    public SearchResultModule(SearchResultActivity mView) {
        this.mView = mView;
    }

    @Provides
    public SearchResultActivity provideView() {
        return mView;
    }
}
