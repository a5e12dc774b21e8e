/*
 * Dagger factory for CloudHomePresenter, holding one provider for the view and one for the model.
 */
package com.wellero.dqxt.ui.cloud.presenster;

import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.cloud.CloudHomeActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudHomePresenter_Factory implements Factory<CloudHomePresenter> {
  private final Provider<CloudHomeActivity> viewProvider;
  private final Provider<PublicModel> modelProvider;

  public CloudHomePresenter_Factory(Provider<CloudHomeActivity> viewProvider, Provider<PublicModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CloudHomePresenter get() {
    // Each call builds a new presenter from the providers' current instances, which starts loading
    // the report list immediately.
    return new CloudHomePresenter(viewProvider.get(), modelProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<CloudHomePresenter> create(Provider<CloudHomeActivity> viewProvider, Provider<PublicModel> modelProvider) {
    return new CloudHomePresenter_Factory(viewProvider, modelProvider);
  }
}
