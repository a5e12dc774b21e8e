/*
 * Provides the MenuCenterActivity given to the constructor to Dagger through an unscoped provider
 * that returns the stored reference.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.home.MenuCenterActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MenuCenterModule {
    private MenuCenterActivity mView;

    public MenuCenterModule(MenuCenterActivity view){
        this.mView = view;
    }

    @Provides
    public MenuCenterActivity provideView(){
        return mView;
    }
}
