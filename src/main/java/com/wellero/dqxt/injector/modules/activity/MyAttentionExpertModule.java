/*
 * Binds the MyAttentionExpertActivity passed to the constructor so Dagger can inject it; the
 * reference is final, so every request receives the same activity.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.personal.MyAttentionExpertActivity;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class MyAttentionExpertModule {
    private final MyAttentionExpertActivity mView;

    public MyAttentionExpertModule(MyAttentionExpertActivity view){
        this.mView = view;
    }

    @Provides
    public MyAttentionExpertActivity provideView(){
        return mView;
    }
}
