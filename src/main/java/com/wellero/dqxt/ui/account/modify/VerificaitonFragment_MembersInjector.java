/*
 * Dagger members injector that fills the presenter field of a VerificaitonFragment. Each
 * injectMembers call takes a value from the provider and hands it to the base fragment's injector.
 * Whether fragments share one presenter therefore depends on that provider's scope, not on this
 * class.
 */
package com.wellero.dqxt.ui.account.modify;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.account.presenter.VerificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificaitonFragment_MembersInjector implements MembersInjector<VerificaitonFragment> {
  private final Provider<VerificationPresenter> mPresenterProvider;

  public VerificaitonFragment_MembersInjector(
      Provider<VerificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerificaitonFragment> create(
      Provider<VerificationPresenter> mPresenterProvider) {
    return new VerificaitonFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerificaitonFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
