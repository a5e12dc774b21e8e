/*
 * Builds VerificationPresenter instances for the VerificaitonFragment view. The provider named
 * accountModelProvider supplies a RegistModel.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.wellero.dqxt.net.model.RegistModel;
import com.wellero.dqxt.ui.account.modify.VerificaitonFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationPresenter_Factory implements Factory<VerificationPresenter> {
  private final Provider<VerificaitonFragment> viewProvider;
  private final Provider<RegistModel> accountModelProvider;

  public VerificationPresenter_Factory(
      Provider<VerificaitonFragment> viewProvider,
      Provider<RegistModel> accountModelProvider) {
    this.viewProvider = viewProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public VerificationPresenter get() {
    // A fresh presenter is created on each call from the fragment and model that the providers
    // hand back at that moment.
    return new VerificationPresenter(viewProvider.get(), accountModelProvider.get());
  }

  /**
   * The static create stores both providers and builds nothing until get() is called.
   */
  public static Factory<VerificationPresenter> create(
      Provider<VerificaitonFragment> viewProvider,
      Provider<RegistModel> accountModelProvider) {
    return new VerificationPresenter_Factory(viewProvider, accountModelProvider);
  }
}
