/*
 * Builds FilePreviewPresenter for dependency injection: each get() takes a
 * FileDetailPreviewActivity from the held provider and constructs a new presenter with it, and
 * create() wraps a provider in a new factory.
 */
package com.wellero.dqxt.ui.provider.presenter;

import com.wellero.dqxt.ui.provider.FileDetailPreviewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilePreviewPresenter_Factory implements Factory<FilePreviewPresenter> {
  private final Provider<FileDetailPreviewActivity> mViewProvider;

  public FilePreviewPresenter_Factory(Provider<FileDetailPreviewActivity> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public FilePreviewPresenter get() {
    return new FilePreviewPresenter(mViewProvider.get());
  }

  public static Factory<FilePreviewPresenter> create(
      Provider<FileDetailPreviewActivity> mViewProvider) {
    return new FilePreviewPresenter_Factory(mViewProvider);
  }
}
