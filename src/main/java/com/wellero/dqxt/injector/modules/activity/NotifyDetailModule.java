/*
 * Supplies the NotifyDetailContract.View given at construction, so classes depending on that
 * interface receive this view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.notify.Contract.NotifyDetailContract;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class NotifyDetailModule {
    private NotifyDetailContract.View mView;

    public NotifyDetailModule(NotifyDetailContract.View view){
        this.mView = view;
    }

    @Provides
    public NotifyDetailContract.View provideView(){
        // Unscoped, and returns the stored view on every call.
        return mView;
    }
}
