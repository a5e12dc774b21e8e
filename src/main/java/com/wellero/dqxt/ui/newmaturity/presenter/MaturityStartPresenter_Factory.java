/*
 * Dagger Factory that assembles MaturityStartPresenter from the start activity and a
 * MaturityModel, both obtained from providers. It stores nothing besides those two references.
 */
package com.wellero.dqxt.ui.newmaturity.presenter;

import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturityStartActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaturityStartPresenter_Factory implements Factory<MaturityStartPresenter> {
  private final Provider<MaturityStartActivity> mViewProvider;

  private final Provider<MaturityModel> mModelProvider;

  public MaturityStartPresenter_Factory(
      Provider<MaturityStartActivity> mViewProvider,
      Provider<MaturityModel> mModelProvider) {  
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public MaturityStartPresenter get() {  
    return new MaturityStartPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static Factory<MaturityStartPresenter> create(Provider<MaturityStartActivity> mViewProvider, Provider<MaturityModel> mModelProvider) {  
    return new MaturityStartPresenter_Factory(mViewProvider, mModelProvider);
  }
}
