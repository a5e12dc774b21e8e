/*
 * Binds the MainActivity passed to the constructor so Dagger can inject it; provideView returns
 * that one stored reference.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.main.MainActivity;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class MainModule {
    private final MainActivity mView;

    /**
     * The view is kept as given and is not checked for null.
     */
    public MainModule(MainActivity view){
        this.mView = view;
    }

    @Provides
    public MainActivity provideView(){
        return mView;
    }
}
