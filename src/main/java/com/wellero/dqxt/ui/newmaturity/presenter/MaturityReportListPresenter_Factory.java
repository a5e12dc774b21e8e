/*
 * Dagger Factory that yields MaturityReportListPresenter objects, each wired to the report-list
 * activity and a MaturityModel taken from providers. Nothing is stored besides the two providers.
 */
package com.wellero.dqxt.ui.newmaturity.presenter;

import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturityReportListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaturityReportListPresenter_Factory implements Factory<MaturityReportListPresenter> {
  private final Provider<MaturityReportListActivity> mViewProvider;

  private final Provider<MaturityModel> mModelProvider;

  public MaturityReportListPresenter_Factory(
      Provider<MaturityReportListActivity> mViewProvider,
      Provider<MaturityModel> mModelProvider) {  
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public MaturityReportListPresenter get() {  
    return new MaturityReportListPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so callers can get the factory through its interface
   * type.
   */
  public static Factory<MaturityReportListPresenter> create(Provider<MaturityReportListActivity> mViewProvider, Provider<MaturityModel> mModelProvider) {  
    return new MaturityReportListPresenter_Factory(mViewProvider, mModelProvider);
  }
}
