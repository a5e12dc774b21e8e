/*
 * Supplies ConfigServicePresenter instances for injection. get() builds a new presenter on every
 * call and pulls the activity and the TestModel from their providers at that moment, so nothing is
 * cached here. create() only wraps the two providers.
 */
package com.wellero.dqxt.ui.account.config;

import com.wellero.dqxt.net.model.TestModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigServicePresenter_Factory implements Factory<ConfigServicePresenter> {
  private final Provider<ConfigServiceActivity> mViewProvider;
  private final Provider<TestModel> mModelProvider;

  public ConfigServicePresenter_Factory(Provider<ConfigServiceActivity> mViewProvider, Provider<TestModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public ConfigServicePresenter get() {
    return new ConfigServicePresenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<ConfigServicePresenter> create(Provider<ConfigServiceActivity> mViewProvider, Provider<TestModel> mModelProvider) {
    return new ConfigServicePresenter_Factory(mViewProvider, mModelProvider);
  }
}
