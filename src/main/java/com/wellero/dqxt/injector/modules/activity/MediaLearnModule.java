/*
 * Binds the MediaLearnActivity passed in under @PerActivity, through a provider spelled
 * provideview.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.MediaLearnActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MediaLearnModule {
    private MediaLearnActivity mView;

    public MediaLearnModule(MediaLearnActivity view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public MediaLearnActivity provideview(){
        // The matching factory calls this method by the name provideview, so a rename must be made
        // there too.
        return mView;
    }
}
