/*
 * Dagger factory for TestPresenter, built from a fragment provider and a PlanctModel provider,
 * view first and model second. Because the presenter's constructor calls getData(), every get()
 * both creates an instance and starts a network request.
 */
package com.wellero.dqxt.ui.test;

import com.wellero.dqxt.net.model.PlanctModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestPresenter_Factory implements Factory<TestPresenter> {
  private final Provider<TestFragment> mViewProvider;

  private final Provider<PlanctModel> modelProvider;

  public TestPresenter_Factory(
      Provider<TestFragment> mViewProvider, Provider<PlanctModel> modelProvider) {
    this.mViewProvider = mViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TestPresenter get() {
    return new TestPresenter(mViewProvider.get(), modelProvider.get());
  }

  public static Factory<TestPresenter> create(
      Provider<TestFragment> mViewProvider, Provider<PlanctModel> modelProvider) {
    return new TestPresenter_Factory(mViewProvider, modelProvider);
  }
}
