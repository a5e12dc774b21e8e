/*
 * Builds MallPresenter instances for Dagger, drawing a view and a model from the two providers on
 * each get call and passing them to the injecting constructor.
 */
package com.wellero.dqxt.ui.mall.presenter;

import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.mall.contract.MallContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallPresenter_Factory implements Factory<MallPresenter> {
  private final Provider<MallContract.View> viewProvider;
  private final Provider<PlanctModel> modelProvider;

  public MallPresenter_Factory(Provider<MallContract.View> viewProvider, Provider<PlanctModel> modelProvider) {  
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override 
  public MallPresenter get() {  
    // Each call constructs a new presenter, and each construction calls setPageListListener on the
    // view's helper again.
    return new MallPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<MallPresenter> create(Provider<MallContract.View> viewProvider, Provider<PlanctModel> modelProvider) {  
    return new MallPresenter_Factory(viewProvider, modelProvider);
  }
}
