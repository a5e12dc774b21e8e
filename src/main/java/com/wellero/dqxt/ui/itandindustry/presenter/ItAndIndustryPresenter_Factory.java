/*
 * Builds ItAndIndustryPresenter for Dagger from two providers that are kept from construction.
 * Each get call asks both providers again and constructs a fresh presenter.
 */
package com.wellero.dqxt.ui.itandindustry.presenter;

import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.itandindustry.ItAndIndustryActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItAndIndustryPresenter_Factory implements Factory<ItAndIndustryPresenter> {
  private final Provider<ItAndIndustryActivity> viewProvider;

  private final Provider<PublicModel> modelProvider;

  public ItAndIndustryPresenter_Factory(
      Provider<ItAndIndustryActivity> viewProvider, Provider<PublicModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ItAndIndustryPresenter get() {
    // The presenter's constructor calls getData, so each call here also starts a new data request.
    return new ItAndIndustryPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<ItAndIndustryPresenter> create(
      Provider<ItAndIndustryActivity> viewProvider, Provider<PublicModel> modelProvider) {
    return new ItAndIndustryPresenter_Factory(viewProvider, modelProvider);
  }
}
