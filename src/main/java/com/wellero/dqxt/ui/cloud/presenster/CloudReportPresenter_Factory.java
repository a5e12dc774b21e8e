/*
 * Dagger factory for CloudReportPresenter, holding one provider for the view and one for the
 * model.
 */
package com.wellero.dqxt.ui.cloud.presenster;

import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.cloud.CloudReportActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudReportPresenter_Factory implements Factory<CloudReportPresenter> {
  private final Provider<CloudReportActivity> viewProvider;
  private final Provider<PublicModel> modelProvider;

  public CloudReportPresenter_Factory(
      Provider<CloudReportActivity> viewProvider, Provider<PublicModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CloudReportPresenter get() {
    // Each call builds a new presenter from the providers' current instances, and that presenter
    // requests chart data at once.
    return new CloudReportPresenter(viewProvider.get(), modelProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<CloudReportPresenter> create(
      Provider<CloudReportActivity> viewProvider, Provider<PublicModel> modelProvider) {
    return new CloudReportPresenter_Factory(viewProvider, modelProvider);
  }
}
