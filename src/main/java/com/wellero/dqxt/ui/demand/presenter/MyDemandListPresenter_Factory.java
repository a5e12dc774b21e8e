/*
 * Builds a MyDemandListPresenter for injection from two providers, one for the MyDemandListActivty
 * view and one for the DemandModel. The constructor and create only store the providers; the
 * presenter itself is built in get.
 */
package com.wellero.dqxt.ui.demand.presenter;

import com.wellero.dqxt.net.model.DemandModel;
import com.wellero.dqxt.ui.demand.MyDemandListActivty;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDemandListPresenter_Factory implements Factory<MyDemandListPresenter> {
  private final Provider<MyDemandListActivty> mViewProvider;

  private final Provider<DemandModel> mModelProvider;

  public MyDemandListPresenter_Factory(
      Provider<MyDemandListActivty> mViewProvider,
      Provider<DemandModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public MyDemandListPresenter get() {
    // Each call constructs a new presenter, asking both providers at that moment, the view
    // provider first and then the model provider.
    return new MyDemandListPresenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<MyDemandListPresenter> create(
      Provider<MyDemandListActivty> mViewProvider,
      Provider<DemandModel> mModelProvider) {
    return new MyDemandListPresenter_Factory(mViewProvider, mModelProvider);
  }
}
