/*
 * Dagger module that holds the team-member activity passed to its constructor and provides that
 * same instance to dependents in the graph.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.TeamMemberActivity;

import dagger.Provides;

@dagger.Module
public class TeamMemberModule {

    private final TeamMemberActivity mView;

    public TeamMemberModule( TeamMemberActivity view ) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public TeamMemberActivity provideView() {
        return mView;
    }

}
