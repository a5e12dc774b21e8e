/*
 * Dagger factory for StraightListPresenter that holds a fragment provider and a model provider.
 * Each get() pulls current values from both providers and builds a new presenter, passing the view
 * first and the model second. create() is a static shortcut that wraps the two providers in a new
 * factory.
 */
package com.wellero.dqxt.ui.straight.presenter;

import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightListFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StraightListPresenter_Factory implements Factory<StraightListPresenter> {
  private final Provider<StraightListFragment> mViewProvider;

  private final Provider<StraightModel> mModelProvider;

  public StraightListPresenter_Factory(
      Provider<StraightListFragment> mViewProvider, Provider<StraightModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public StraightListPresenter get() {
    return new StraightListPresenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<StraightListPresenter> create(
      Provider<StraightListFragment> mViewProvider, Provider<StraightModel> mModelProvider) {
    return new StraightListPresenter_Factory(mViewProvider, mModelProvider);
  }
}
