/*
 * Binds the MallContract.View given at construction, so classes that depend on that interface
 * receive this view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.mall.contract.MallContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MallModule {
    private MallContract.View mView;

    public MallModule(MallContract.View view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public MallContract.View provideView(){
        // Returns the same reference on every call.
        return mView;
    }

}
