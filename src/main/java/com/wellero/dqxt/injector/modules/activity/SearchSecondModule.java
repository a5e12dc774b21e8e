/*
 * Dagger module that supplies the SearchSecondActivity given at construction; the final field
 * fixes the instance provideView returns on every call.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.secretary.SearchSecondActivity;

import dagger.Provides;

@PerActivity
@dagger.Module
public class SearchSecondModule {

    private final SearchSecondActivity mView;

    public SearchSecondModule(SearchSecondActivity mView) {
        this.mView = mView;
    }

    @Provides
    public SearchSecondActivity provideView() {
        return mView;
    }
}
