/*
 * Dagger module supplying the SearchContactActivity passed to its constructor; provideView is
 * scoped @PerActivity, so a component of that scope resolves it once.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.SearchContactActivity;

import dagger.Provides;

@dagger.Module
public class SearchContactModule {
    private final SearchContactActivity mView;

    public SearchContactModule(SearchContactActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public SearchContactActivity provideView() {
        return mView;
    }
}
