package com.wellero.dqxt.ui.notify.presenter;

import com.wellero.dqxt.ui.notify.PolicyDetailPreviewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyPreviewPresenter_Factory implements Factory<PolicyPreviewPresenter> {
  private final Provider<PolicyDetailPreviewActivity> mViewProvider;

  public PolicyPreviewPresenter_Factory(Provider<PolicyDetailPreviewActivity> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public PolicyPreviewPresenter get() {
    return new PolicyPreviewPresenter(mViewProvider.get());
  }

  public static Factory<PolicyPreviewPresenter> create(
      Provider<PolicyDetailPreviewActivity> mViewProvider) {
    return new PolicyPreviewPresenter_Factory(mViewProvider);
  }
}
