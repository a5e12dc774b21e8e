/*
 * Dagger module supplying the SetInfoActivity given at construction, with provideView scoped
 * @PerActivity so a component of that scope reuses one instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.account.modify.SetInfoActivity;

import dagger.Provides;

@dagger.Module
public class SetInfoModule {
    private final SetInfoActivity mView;

    public SetInfoModule(SetInfoActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public SetInfoActivity provideView() {
        return mView;
    }
}
