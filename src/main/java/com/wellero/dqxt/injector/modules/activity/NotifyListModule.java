/*
 * Provides the NotificationListContract.View handed to the constructor through a package-private
 * provider that NotifyListModule_ProvideViewFactory calls.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.personal.contract.NotificationListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NotifyListModule {
    private NotificationListContract.View mView;

    public NotifyListModule(NotificationListContract.View view){
        this.mView = view;
    }

    @Provides
    NotificationListContract.View provideView(){
        return mView;
    }
}
