/*
 * Dagger module that returns the RegistActivity passed to its constructor whenever the component
 * needs that type.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.account.regist.RegistActivity;

import dagger.Provides;

@dagger.Module
public class RegistModule {
    private RegistActivity view;

    public RegistModule(RegistActivity view) {
        this.view = view;
    }

    @Provides
    public RegistActivity provideView(){
        return view;
    }
}
