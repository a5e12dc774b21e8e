/*
 * Puts the GroupDetailActivity given at construction into the Dagger graph, so injections in that
 * screen's component all receive this same activity as their view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.GroupDetailActivity;

import dagger.Provides;

@dagger.Module
public class GroupDetailModule {

    private final GroupDetailActivity mView;

    public GroupDetailModule(GroupDetailActivity activity) {
        this.mView = activity;
    }

    @PerActivity
    @Provides
    public GroupDetailActivity provideView() {
        return mView;
    }
}
