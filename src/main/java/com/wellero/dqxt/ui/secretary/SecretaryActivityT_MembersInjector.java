/*
 * Dagger members injector for SecretaryActivityT. create wraps a presenter provider. Each
 * injectMembers call takes one SecretaryTPersenter from it and passes it to
 * MVPBaseActivity_MembersInjector.injectMPresenter, which assigns the activity's presenter field.
 */
package com.wellero.dqxt.ui.secretary;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.secretary.presenter.SecretaryTPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecretaryActivityT_MembersInjector implements MembersInjector<SecretaryActivityT> {
  /**
   * Held for the injector's lifetime and asked again on every injectMembers call.
   */
  private final Provider<SecretaryTPersenter> mPresenterProvider;

  public SecretaryActivityT_MembersInjector(Provider<SecretaryTPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecretaryActivityT> create(
      Provider<SecretaryTPersenter> mPresenterProvider) {
    return new SecretaryActivityT_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecretaryActivityT instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
