/*
 * Dagger module that wraps the group-member activity given at construction; the capitalised
 * ProvideView method returns it and is the method the matching factory calls.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.train.TrainGroupMemberActivity;

import dagger.Provides;

@PerActivity
@dagger.Module
public class TrainGroupMemberModule {
    private final TrainGroupMemberActivity mView;

    public TrainGroupMemberModule(TrainGroupMemberActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public TrainGroupMemberActivity ProvideView(){
        return mView;
    }
}
