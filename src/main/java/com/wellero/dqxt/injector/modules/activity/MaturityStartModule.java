/*
 * Binds the MaturityStartActivity handed in at construction so Dagger can inject it, with
 * @PerActivity on both the module and the provider.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturityStartActivity;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class MaturityStartModule {

    private MaturityStartActivity mView;

    public MaturityStartModule(MaturityStartActivity view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public MaturityStartActivity provideView(){
        // Returns the stored activity.
        return mView;
    }

}
