/*
 * Supplies the MyDemandListActivty given at construction to Dagger; provideView is
 * package-private, so only code in this package can call it directly.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.demand.MyDemandListActivty;

import dagger.Module;
import dagger.Provides;

@Module
public class MyDemandListModule {
    public MyDemandListActivty mView;

    public MyDemandListModule(MyDemandListActivty view){
        this.mView = view;
    }

    @Provides
    MyDemandListActivty provideView(){
        return mView;
    }
}
