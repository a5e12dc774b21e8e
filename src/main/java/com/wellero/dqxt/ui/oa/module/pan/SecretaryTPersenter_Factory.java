/*
 * Creates a SecretaryTPersenter on each get call from a view provider and a DatumModel provider,
 * passing both to the constructor. The view type is SecretaryContract.View from the secretary
 * package, not SecrataryContract from this package. create is a static shortcut to the same
 * constructor.
 */
package com.wellero.dqxt.ui.oa.module.pan;

import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SecretaryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecretaryTPersenter_Factory implements Factory<SecretaryTPersenter> {
  private final Provider<SecretaryContract.View> mViewProvider;

  private final Provider<DatumModel> mModelProvider;

  public SecretaryTPersenter_Factory(
      Provider<SecretaryContract.View> mViewProvider, Provider<DatumModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public SecretaryTPersenter get() {
    return new SecretaryTPersenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<SecretaryTPersenter> create(
      Provider<SecretaryContract.View> mViewProvider, Provider<DatumModel> mModelProvider) {
    return new SecretaryTPersenter_Factory(mViewProvider, mModelProvider);
  }
}
