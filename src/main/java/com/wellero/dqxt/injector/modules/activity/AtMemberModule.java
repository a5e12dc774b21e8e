/*
 * Puts the AtMemberActivity given at construction into the Dagger graph, so that screen's
 * dependencies receive this exact activity whenever they ask for its view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.AtMemberActivity;

import dagger.Provides;

@dagger.Module
public class AtMemberModule {

    private final AtMemberActivity mView;


    public AtMemberModule(AtMemberActivity atMemberActivity) {
        mView = atMemberActivity;
    }
    @PerActivity
    @Provides
    public AtMemberActivity provideView(){
        return mView;
    }
}
