/*
 * Puts the InternetApplicationDetailActivity given at construction into the Dagger graph as an
 * unscoped binding, so dependencies receive that same instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.internet.InternetApplicationDetailActivity;

import dagger.Provides;

@dagger.Module
public class InternetApplicationDetailModule {

    public InternetApplicationDetailActivity mView;

    public InternetApplicationDetailModule(InternetApplicationDetailActivity activity) {
        mView = activity;
    }

    @Provides
    public InternetApplicationDetailActivity provideView(){
        return mView;
    }
}
