/*
 * Supplies the activity given at construction to the Dagger graph as the binding for
 * InternetApplicationActivity.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.internet.InternetApplicationActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class InternetApplicationModule {
    public InternetApplicationActivity mView;

    public InternetApplicationModule(InternetApplicationActivity view){
        this.mView = view;
    }

    @Provides
    public InternetApplicationActivity provideView(){
        // Unscoped, but it returns the one stored reference, so every request gets that same
        // activity.
        return mView;
    }
}
