/*
 * Dagger module that supplies the SetGroupNameActivity passed to its constructor to any injection
 * point in its component asking for that type.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.SetGroupNameActivity;

import dagger.Provides;

@PerActivity
@dagger.Module
public class SetGroupNameModule {

    private SetGroupNameActivity mView;

    public SetGroupNameModule(SetGroupNameActivity mView) {
        this.mView = mView;
    }

    @Provides
    public SetGroupNameActivity provideView() {
        return mView;
    }
}
