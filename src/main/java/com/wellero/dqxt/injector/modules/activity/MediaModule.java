/*
 * Supplies the MediaActivity stored at construction to Dagger; the class, not the provider,
 * carries the @PerActivity annotation.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.media.liveplayer.MediaActivity;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class MediaModule {
    private final MediaActivity mView;

    public MediaModule(MediaActivity view){
        this.mView = view;
    }

    @Provides
    public MediaActivity provideView(){
        // Returns the same instance on each call.
        return mView;
    }

}
