/*
 * Creates ContractPresenter instances, pulling the activity and ChatUserModel from their providers
 * on every get. Each call therefore builds a new presenter, and each new presenter starts its own
 * first load.
 */
package com.wellero.dqxt.ui.oa.module.contract;

import com.wellero.dqxt.net.model.ChatUserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractPresenter_Factory implements Factory<ContractPresenter> {
  private final Provider<ContractActivity> mViewProvider;

  private final Provider<ChatUserModel> mModelProvider;

  public ContractPresenter_Factory(
      Provider<ContractActivity> mViewProvider, Provider<ChatUserModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public ContractPresenter get() {
    return new ContractPresenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<ContractPresenter> create(
      Provider<ContractActivity> mViewProvider, Provider<ChatUserModel> mModelProvider) {
    return new ContractPresenter_Factory(mViewProvider, mModelProvider);
  }
}
