/*
 * Puts the CollectContactActivity given at construction into the Dagger graph, so injections in
 * that screen's component all receive this same activity as their view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.CollectContactActivity;

import dagger.Provides;

@dagger.Module
public class CollectContactModule {

    private final CollectContactActivity mView;

    public CollectContactModule(CollectContactActivity activity) {
        this.mView = activity;
    }

    @PerActivity
    @Provides
    public CollectContactActivity provideView() {
        return mView;
    }
}
