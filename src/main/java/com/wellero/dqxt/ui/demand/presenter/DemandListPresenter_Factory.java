/*
 * Builds a DemandListPresenter for injection from two providers, one for the DemandListActivity
 * view and one for the DemandModel. The constructor and create only store the providers; the
 * presenter itself is built in get.
 */
package com.wellero.dqxt.ui.demand.presenter;

import com.wellero.dqxt.net.model.DemandModel;
import com.wellero.dqxt.ui.demand.DemandListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemandListPresenter_Factory implements Factory<DemandListPresenter> {
  private final Provider<DemandListActivity> mViewProvider;

  private final Provider<DemandModel> mModelProvider;

  public DemandListPresenter_Factory(
      Provider<DemandListActivity> mViewProvider,
      Provider<DemandModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public DemandListPresenter get() {
    // Each call constructs a new presenter, asking both providers at that moment, the view
    // provider first and then the model provider.
    return new DemandListPresenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<DemandListPresenter> create(
      Provider<DemandListActivity> mViewProvider,
      Provider<DemandModel> mModelProvider) {
    return new DemandListPresenter_Factory(mViewProvider, mModelProvider);
  }
}
