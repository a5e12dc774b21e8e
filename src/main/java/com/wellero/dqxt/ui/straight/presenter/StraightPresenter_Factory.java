/*
 * Dagger factory for StraightPresenter that holds a model provider and an activity provider. Each
 * get() reads both providers at call time and builds a new presenter, model first and view second.
 * create() is a static shortcut returning the factory.
 */
package com.wellero.dqxt.ui.straight.presenter;

import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StraightPresenter_Factory implements Factory<StraightPresenter> {
  private final Provider<StraightModel> mModelProvider;

  private final Provider<StraightActivity> mViewProvider;

  public StraightPresenter_Factory(
      Provider<StraightModel> mModelProvider, Provider<StraightActivity> mViewProvider) {
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public StraightPresenter get() {
    return new StraightPresenter(mModelProvider.get(), mViewProvider.get());
  }

  public static Factory<StraightPresenter> create(
      Provider<StraightModel> mModelProvider, Provider<StraightActivity> mViewProvider) {
    return new StraightPresenter_Factory(mModelProvider, mViewProvider);
  }
}
