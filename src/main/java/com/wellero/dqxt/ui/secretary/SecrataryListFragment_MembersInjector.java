/*
 * Dagger members injector for SecrataryListFragment. create wraps a presenter provider. Each
 * injectMembers call takes one SecretaryPresenter from it and passes it to
 * MVPBaseFragment_MembersInjector.injectMPresenter, which assigns the fragment's presenter field.
 */
package com.wellero.dqxt.ui.secretary;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.secretary.presenter.SecretaryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecrataryListFragment_MembersInjector implements MembersInjector<SecrataryListFragment> {
  /**
   * Held for the injector's lifetime and asked again on every injectMembers call.
   */
  private final Provider<SecretaryPresenter> mPresenterProvider;

  public SecrataryListFragment_MembersInjector(Provider<SecretaryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecrataryListFragment> create(
      Provider<SecretaryPresenter> mPresenterProvider) {
    return new SecrataryListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecrataryListFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
