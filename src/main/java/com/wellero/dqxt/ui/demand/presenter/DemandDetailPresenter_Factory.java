/*
 * Builds a DemandDetailPresenter for injection from two providers, one for the
 * DemandDetailActivity view and one for the DemandModel. The constructor and create only store the
 * providers; the presenter itself is built in get.
 */
package com.wellero.dqxt.ui.demand.presenter;

import com.wellero.dqxt.net.model.DemandModel;
import com.wellero.dqxt.ui.demand.DemandDetailActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemandDetailPresenter_Factory implements Factory<DemandDetailPresenter> {
  private final Provider<DemandDetailActivity> mViewProvider;

  private final Provider<DemandModel> mModelProvider;

  public DemandDetailPresenter_Factory(
      Provider<DemandDetailActivity> mViewProvider,
      Provider<DemandModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public DemandDetailPresenter get() {
    // Each call constructs a new presenter, asking both providers at that moment, the view
    // provider first and then the model provider.
    return new DemandDetailPresenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<DemandDetailPresenter> create(
      Provider<DemandDetailActivity> mViewProvider,
      Provider<DemandModel> mModelProvider) {
    return new DemandDetailPresenter_Factory(mViewProvider, mModelProvider);
  }
}
