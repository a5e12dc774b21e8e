/*
 * Dagger factory for MediaLearnPresenter. It keeps one provider per constructor argument and asks
 * each for a value whenever get builds a presenter.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.MediaLearnActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaLearnPresenter_Factory implements Factory<MediaLearnPresenter> {
  private final Provider<MediaLearnActivity> viewProvider;
  private final Provider<DatumModel> datumModelProvider;
  private final Provider<PlanctModel> modelProvider;

  public MediaLearnPresenter_Factory(
      Provider<MediaLearnActivity> viewProvider,
      Provider<DatumModel> datumModelProvider,
      Provider<PlanctModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.datumModelProvider = datumModelProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MediaLearnPresenter get() {
    // Arguments follow the constructor order: view, DatumModel, then PlanctModel. The two model
    // providers have different types, so swapping them would not compile.
    return new MediaLearnPresenter(
        viewProvider.get(), datumModelProvider.get(), modelProvider.get());
  }

  /**
   * This static entry point only stores the providers, and each later get call yields a new
   * presenter.
   */
  public static Factory<MediaLearnPresenter> create(
      Provider<MediaLearnActivity> viewProvider,
      Provider<DatumModel> datumModelProvider,
      Provider<PlanctModel> modelProvider) {
    return new MediaLearnPresenter_Factory(viewProvider, datumModelProvider, modelProvider);
  }
}
