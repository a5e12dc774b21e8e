/*
 * Dagger module that stores the phone-modifying activity given at construction and returns that
 * same object each time it is provided.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.account.modify.ModifyPhoneActivity;

import dagger.Provides;

@dagger.Module
public class SetPhoneModule
{
    private final ModifyPhoneActivity mView;

    public SetPhoneModule( ModifyPhoneActivity view ) {
        this.mView = view;
    }

    @Provides
    public ModifyPhoneActivity provideView( ) {
        return mView;
    }
}
