/*
 * Dagger factory that builds a `CourseNewPresenter` from three providers. `create` wraps the
 * providers, and each `get` resolves them.
 */
package com.wellero.dqxt.ui.cw;

import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.net.model.PlanctModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseNewPresenter_Factory implements Factory<CourseNewPresenter> {
  private final Provider<CourseNewActivity> viewProvider;
  private final Provider<DatumModel> datumModelProvider;
  private final Provider<PlanctModel> planctModelProvider;

  public CourseNewPresenter_Factory(
      Provider<CourseNewActivity> viewProvider,
      Provider<DatumModel> datumModelProvider,
      Provider<PlanctModel> planctModelProvider) {
    this.viewProvider = viewProvider;
    this.datumModelProvider = datumModelProvider;
    this.planctModelProvider = planctModelProvider;
  }

  /**
   * Each call resolves all three providers and builds a new presenter, so the constructor's side
   * effects (the view report and the progress dialog) run again every time.
   */
  @Override
  public CourseNewPresenter get() {
    return new CourseNewPresenter(
        viewProvider.get(), datumModelProvider.get(), planctModelProvider.get());
  }

  public static Factory<CourseNewPresenter> create(
      Provider<CourseNewActivity> viewProvider,
      Provider<DatumModel> datumModelProvider,
      Provider<PlanctModel> planctModelProvider) {
    return new CourseNewPresenter_Factory(viewProvider, datumModelProvider, planctModelProvider);
  }
}
