/*
 * Builds FCSettingDetailPresenter instances from an activity provider and a model provider. Both
 * are resolved on every get call.
 */
package com.wellero.dqxt.ui.maturity.presenter;

import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.FCSettingDetailActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCSettingDetailPresenter_Factory implements Factory<FCSettingDetailPresenter> {
  private final Provider<FCSettingDetailActivity> viewProvider;
  private final Provider<MaturityModel> modelProvider;

  public FCSettingDetailPresenter_Factory(Provider<FCSettingDetailActivity> viewProvider,
      Provider<MaturityModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FCSettingDetailPresenter get() {
    // Each new presenter immediately requests ranges, so each get causes one network call.
    return new FCSettingDetailPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<FCSettingDetailPresenter> create(
      Provider<FCSettingDetailActivity> viewProvider, Provider<MaturityModel> modelProvider) {
    // Static entry point that wraps the two providers in a new factory.
    return new FCSettingDetailPresenter_Factory(viewProvider, modelProvider);
  }
}
