/*
 * Dagger Factory that builds a MaturityCreateReportPresenter from two providers, one for the
 * report-creation activity and one for the MaturityModel. It holds no state besides those
 * providers, and its only product is what get returns.
 */
package com.wellero.dqxt.ui.newmaturity.presenter;

import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturityCreateReportActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaturityCreateReportPresenter_Factory implements Factory<MaturityCreateReportPresenter> {
  private final Provider<MaturityCreateReportActivity> mViewProvider;

  private final Provider<MaturityModel> mModelProvider;

  public MaturityCreateReportPresenter_Factory(
      Provider<MaturityCreateReportActivity> mViewProvider,
      Provider<MaturityModel> mModelProvider) {  
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public MaturityCreateReportPresenter get() {  
    return new MaturityCreateReportPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor with these two
   * providers.
   */
  public static Factory<MaturityCreateReportPresenter> create(Provider<MaturityCreateReportActivity> mViewProvider, Provider<MaturityModel> mModelProvider) {  
    return new MaturityCreateReportPresenter_Factory(mViewProvider, mModelProvider);
  }
}
