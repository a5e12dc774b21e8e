/*
 * Dagger factory for TestRecyclerViewPresenter, built from a fragment provider and a PlanctModel
 * provider, view first and model second. Every get() makes a new presenter, and since its
 * constructor calls getData(FIRST_PAGE), each call also starts a request for page 1.
 */
package com.wellero.dqxt.ui.test;

import com.wellero.dqxt.net.model.PlanctModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestRecyclerViewPresenter_Factory implements Factory<TestRecyclerViewPresenter> {
  private final Provider<TestRecyclerViewFragment> mViewProvider;

  private final Provider<PlanctModel> mModelProvider;

  public TestRecyclerViewPresenter_Factory(
      Provider<TestRecyclerViewFragment> mViewProvider, Provider<PlanctModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public TestRecyclerViewPresenter get() {
    return new TestRecyclerViewPresenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<TestRecyclerViewPresenter> create(
      Provider<TestRecyclerViewFragment> mViewProvider, Provider<PlanctModel> mModelProvider) {
    return new TestRecyclerViewPresenter_Factory(mViewProvider, mModelProvider);
  }
}
