/*
 * Binds the MyGroupActivity passed in, keeps it in a final field, and exposes it under
 * @PerActivity for injection.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.MyGroupActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MyGroupModule {
    private final MyGroupActivity mActivity;

    public MyGroupModule(MyGroupActivity myGroupActivity) {
        mActivity = myGroupActivity;
    }

    @PerActivity
    @Provides
    public MyGroupActivity provideView(){
        // Returns the one stored activity.
        return mActivity;
    }
}
