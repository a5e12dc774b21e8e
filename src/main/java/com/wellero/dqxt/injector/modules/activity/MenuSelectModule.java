/*
 * Binds the MenuSelectActivity passed in so Dagger can inject it; nothing is scoped, and the field
 * is set only in the constructor.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.home.MenuSelectActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MenuSelectModule {
    private MenuSelectActivity mView;

    public MenuSelectModule(MenuSelectActivity view){
        this.mView = view;
    }

    @Provides
    public MenuSelectActivity provideView(){
        return mView;
    }
}
