/*
 * Dagger module whose provideOrderListView returns the RobotMsgListActivity given at construction,
 * scoped @PerActivity so a component of that scope reuses it.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.RobotMsgListActivity;

import dagger.Provides;

@dagger.Module
public class RobotListModule {

    private final RobotMsgListActivity mView;

    public RobotListModule(RobotMsgListActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public RobotMsgListActivity provideOrderListView() {
        return mView;
    }
}
