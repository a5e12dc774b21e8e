/*
 * Provides the ModifyNameActivity given at construction to Dagger through an unscoped provider
 * over a final field.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.account.modify.ModifyNameActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ModifyNameModule {
    private final ModifyNameActivity mView;

    public ModifyNameModule(ModifyNameActivity view){
        this.mView = view;
    }

    @Provides
    public ModifyNameActivity provideView(){
        return mView;
    }


}
