/*
 * Gives a SecretaryActivityT its presenter by taking one from the provider and storing it through
 * the shared base-activity helper. The presenter type is the SecretaryTPersenter in the secretary
 * presenter package, named in full, not a class from this package.
 */
package com.wellero.dqxt.ui.oa.module.pan;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecretaryActivityT_MembersInjector implements MembersInjector<SecretaryActivityT> {
  private final Provider<com.wellero.dqxt.ui.secretary.presenter.SecretaryTPersenter> mPresenterProvider;

  public SecretaryActivityT_MembersInjector(Provider<com.wellero.dqxt.ui.secretary.presenter.SecretaryTPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecretaryActivityT> create(
      Provider<com.wellero.dqxt.ui.secretary.presenter.SecretaryTPersenter> mPresenterProvider) {
    return new SecretaryActivityT_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecretaryActivityT instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
