/*
 * Lets Dagger build an EmployeeListPresenter: each get() call pulls a view from the stored
 * provider and hands it to a new presenter, so no instance is cached or shared between calls.
 */
package com.wellero.dqxt.ui.personal.presenter;

import com.wellero.dqxt.ui.personal.contract.EmployeeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeListPresenter_Factory implements Factory<EmployeeListPresenter> {
  private final Provider<EmployeeListContract.View> mViewProvider;

  public EmployeeListPresenter_Factory(Provider<EmployeeListContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public EmployeeListPresenter get() {
    return new EmployeeListPresenter(mViewProvider.get());
  }

  public static Factory<EmployeeListPresenter> create(
      Provider<EmployeeListContract.View> mViewProvider) {
    return new EmployeeListPresenter_Factory(mViewProvider);
  }
}
