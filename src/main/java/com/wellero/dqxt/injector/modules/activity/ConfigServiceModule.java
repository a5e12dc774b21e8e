/*
 * Puts the ConfigServiceActivity given at construction into the Dagger graph as an unscoped
 * binding, so dependencies receive that instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.account.config.ConfigServiceActivity;

import dagger.Provides;

@dagger.Module
public class ConfigServiceModule {

    private final ConfigServiceActivity mView;

    public ConfigServiceModule(ConfigServiceActivity view) {
        mView = view;
    }

    @Provides
    public ConfigServiceActivity provideView(){
        return mView;
    }
}
