/*
 * Dagger module that holds the group-member search activity passed to its constructor and returns
 * that stored instance each time provideView is called.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.train.TrainSearchGroupMemberActivity;

import dagger.Provides;

@PerActivity
@dagger.Module
public class TrainSearchGroupMemberModule {

    private final TrainSearchGroupMemberActivity view;

    public TrainSearchGroupMemberModule(TrainSearchGroupMemberActivity view) {
        this.view = view;
    }


    @Provides
    public TrainSearchGroupMemberActivity provideView() {
        return view;
    }

}
