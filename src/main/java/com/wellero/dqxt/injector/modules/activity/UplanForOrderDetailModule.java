/*
 * Dagger module that stores the order plan-detail activity given to its constructor and returns
 * that same instance each time provideView is called.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.UplanDetailForOrderActivity;

import dagger.Provides;

@dagger.Module
public class UplanForOrderDetailModule {
    private UplanDetailForOrderActivity mView;

    public UplanForOrderDetailModule(UplanDetailForOrderActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public UplanDetailForOrderActivity provideView(){
        return mView;
    }
}
