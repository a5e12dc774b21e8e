/*
 * Dagger Factory for MaturityItemTestPresenter that combines the item-test activity and a
 * MaturityModel supplied by providers. The providers are its only state, and get is where the
 * presenter is assembled.
 */
package com.wellero.dqxt.ui.newmaturity.presenter;

import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturityItemTestActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaturityItemTestPresenter_Factory implements Factory<MaturityItemTestPresenter> {
  private final Provider<MaturityItemTestActivity> mViewProvider;

  private final Provider<MaturityModel> mModelProvider;

  public MaturityItemTestPresenter_Factory(
      Provider<MaturityItemTestActivity> mViewProvider,
      Provider<MaturityModel> mModelProvider) {  
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public MaturityItemTestPresenter get() {  
    return new MaturityItemTestPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static shortcut that returns a factory bound to these two providers.
   */
  public static Factory<MaturityItemTestPresenter> create(Provider<MaturityItemTestActivity> mViewProvider, Provider<MaturityModel> mModelProvider) {  
    return new MaturityItemTestPresenter_Factory(mViewProvider, mModelProvider);
  }
}
