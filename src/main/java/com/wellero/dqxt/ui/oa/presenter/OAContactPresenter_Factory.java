/*
 * Dagger factory for the contacts presenter: it stores providers for the fragment and the model
 * and builds a presenter from them on demand.
 */
package com.wellero.dqxt.ui.oa.presenter;

import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.oa.fragment.OAContactFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAContactPresenter_Factory implements Factory<OAContactPresenter> {
  private final Provider<OAContactFragment> mViewProvider;

  private final Provider<ChatUserModel> mModelProvider;

  public OAContactPresenter_Factory(
      Provider<OAContactFragment> mViewProvider, Provider<ChatUserModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public OAContactPresenter get() {
    // Each get builds a fresh presenter, and since the constructor starts its requests, every call
    // fires three new model requests.
    return new OAContactPresenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<OAContactPresenter> create(
      Provider<OAContactFragment> mViewProvider, Provider<ChatUserModel> mModelProvider) {
    return new OAContactPresenter_Factory(mViewProvider, mModelProvider);
  }
}
