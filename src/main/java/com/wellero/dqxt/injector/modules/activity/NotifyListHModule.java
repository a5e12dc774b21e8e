/*
 * Binds the NotifyContract.View passed to the constructor for injection; @PerActivity sits on the
 * class and the provider is unscoped.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.notify.Contract.NotifyContract;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class NotifyListHModule {
    private NotifyContract.View mView;

    public NotifyListHModule(NotifyContract.View view){
        this.mView = view;
    }

    @Provides
    public NotifyContract.View provideView(){
        return mView;
    }
}
