/*
 * Binds the MaturitySelectPersonActivity passed in at construction for injection, with
 * @PerActivity on both the module and its provider.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturitySelectPersonActivity;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class MaturitySelectPersonModule {
    private MaturitySelectPersonActivity mView;

    public MaturitySelectPersonModule(MaturitySelectPersonActivity view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public MaturitySelectPersonActivity provideView(){
        // Each call returns the one stored activity.
        return mView;
    }


}
