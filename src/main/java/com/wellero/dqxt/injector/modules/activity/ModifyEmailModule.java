/*
 * Supplies the ModifyEmailActivity held in a final field as an injectable binding; @PerActivity is
 * declared on the module class.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.account.modify.ModifyEmailActivity;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class ModifyEmailModule {
    private final ModifyEmailActivity mView;

    public ModifyEmailModule(ModifyEmailActivity view){
        this.mView = view;
    }

    @Provides
    public ModifyEmailActivity provideView(){
        // Returns that stored activity.
        return mView;
    }


}
