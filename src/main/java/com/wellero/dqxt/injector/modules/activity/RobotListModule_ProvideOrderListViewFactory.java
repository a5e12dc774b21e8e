/*
 * Factory that resolves RobotMsgListActivity by calling provideOrderListView on its module every
 * time get() runs, storing no instance itself.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.message.RobotMsgListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RobotListModule_ProvideOrderListViewFactory implements Factory<RobotMsgListActivity> {
    private final RobotListModule module;

    public RobotListModule_ProvideOrderListViewFactory(RobotListModule module) {
        this.module = module;
    }

    @Override
    public RobotMsgListActivity get() {
        // If the module holds a null activity, checkNotNull throws NullPointerException with this
        // message instead of letting null reach the injection site.
        return Preconditions.checkNotNull(this.module.provideOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RobotMsgListActivity> create(RobotListModule module) {
        return new RobotListModule_ProvideOrderListViewFactory(module);
    }
}
