/*
 * Dagger Factory for MaturityReportPresenter that joins the report activity with a MaturityModel.
 * The two providers it keeps are read only when get is called.
 */
package com.wellero.dqxt.ui.newmaturity.presenter;

import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturityReportActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaturityReportPresenter_Factory implements Factory<MaturityReportPresenter> {
  private final Provider<MaturityReportActivity> mViewProvider;

  private final Provider<MaturityModel> mModelProvider;

  public MaturityReportPresenter_Factory(
      Provider<MaturityReportActivity> mViewProvider,
      Provider<MaturityModel> mModelProvider) {  
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public MaturityReportPresenter get() {  
    return new MaturityReportPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Returns a new factory over the given providers, like the constructor.
   */
  public static Factory<MaturityReportPresenter> create(Provider<MaturityReportActivity> mViewProvider, Provider<MaturityModel> mModelProvider) {  
    return new MaturityReportPresenter_Factory(mViewProvider, mModelProvider);
  }
}
