/*
 * Supplies the LiveCenterActivity held in a final field to Dagger through an unscoped provider.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.media.livecenter.LiveCenterActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveCenterModule {
    private final LiveCenterActivity mView;

    public LiveCenterModule(LiveCenterActivity view){
        this.mView = view;
    }

    @Provides
    public LiveCenterActivity provideView(){
        // Returns that one stored reference.
        return mView;
    }
}
