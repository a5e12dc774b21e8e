/*
 * Supplies OrderListPresenter instances to Dagger: create wraps the view and model providers, and
 * every get call draws from both providers and constructs a separate presenter.
 */
package com.wellero.dqxt.ui.mall.presenter;

import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.mall.contract.OrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<OrderListContract.View> viewProvider;
  private final Provider<PlanctModel> modelProvider;

  public OrderListPresenter_Factory(Provider<OrderListContract.View> viewProvider, Provider<PlanctModel> modelProvider) {  
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override 
  public OrderListPresenter get() {  
    // Because the constructor registers the presenter on the view's helper, each get call sets a
    // listener on that helper once more.
    return new OrderListPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<OrderListPresenter> create(Provider<OrderListContract.View> viewProvider, Provider<PlanctModel> modelProvider) {  
    return new OrderListPresenter_Factory(viewProvider, modelProvider);
  }
}
