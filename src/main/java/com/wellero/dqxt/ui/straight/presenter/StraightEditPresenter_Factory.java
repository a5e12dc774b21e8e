/*
 * Dagger factory for StraightEditPresenter that holds a model provider and an activity provider.
 * Each get() pulls current values from both providers and constructs a new presenter, model first
 * and view second, matching the presenter's constructor. create() is a static shortcut that wraps
 * the two providers in a new factory.
 */
package com.wellero.dqxt.ui.straight.presenter;

import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightEditActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StraightEditPresenter_Factory implements Factory<StraightEditPresenter> {
  private final Provider<StraightModel> mModelProvider;

  private final Provider<StraightEditActivity> mViewProvider;

  public StraightEditPresenter_Factory(
      Provider<StraightModel> mModelProvider, Provider<StraightEditActivity> mViewProvider) {
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public StraightEditPresenter get() {
    return new StraightEditPresenter(mModelProvider.get(), mViewProvider.get());
  }

  public static Factory<StraightEditPresenter> create(
      Provider<StraightModel> mModelProvider, Provider<StraightEditActivity> mViewProvider) {
    return new StraightEditPresenter_Factory(mModelProvider, mViewProvider);
  }
}
