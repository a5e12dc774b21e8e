/*
 * Binds the OrderListContract.View passed in, so code depending on that interface gets this view
 * under @PerActivity on the provider.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.mall.contract.OrderListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderListModule {

    private OrderListContract.View mView;

    public OrderListModule(OrderListContract.View view){
        this.mView =view;
    }

    @PerActivity
    @Provides
    public OrderListContract.View provideView(){
        // Returns the one stored view.
        return mView;
    }


}
