/*
 * Binds the MaturityItemListActivity handed in at construction for Dagger injection, with
 * @PerActivity at both class and method level.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturityItemListActivity;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class MaturityItemListModule {

    private MaturityItemListActivity mView;

    public MaturityItemListModule(MaturityItemListActivity view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public MaturityItemListActivity provideView(){
        // Hands back the one stored reference on every call.
        return mView;
    }
}
