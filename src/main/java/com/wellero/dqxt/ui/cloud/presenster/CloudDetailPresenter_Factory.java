/*
 * Dagger factory for CloudDetailPresenter that holds a provider for the view and one for the
 * model.
 */
package com.wellero.dqxt.ui.cloud.presenster;

import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.cloud.CloudDetailActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudDetailPresenter_Factory implements Factory<CloudDetailPresenter> {
  private final Provider<CloudDetailActivity> viewProvider;
  private final Provider<PublicModel> modelProvider;

  public CloudDetailPresenter_Factory(
      Provider<CloudDetailActivity> viewProvider, Provider<PublicModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CloudDetailPresenter get() {
    // Each call asks both providers again and builds a new presenter, whose constructor starts a
    // data request at once.
    return new CloudDetailPresenter(viewProvider.get(), modelProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<CloudDetailPresenter> create(
      Provider<CloudDetailActivity> viewProvider, Provider<PublicModel> modelProvider) {
    return new CloudDetailPresenter_Factory(viewProvider, modelProvider);
  }
}
