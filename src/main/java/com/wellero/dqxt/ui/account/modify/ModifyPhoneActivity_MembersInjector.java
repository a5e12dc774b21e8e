/*
 * Supplies a ModifyPhoneActivity with its ModifyPhonePresenter for Dagger by taking one from the
 * held provider and setting it through the base activity's injector.
 */
package com.wellero.dqxt.ui.account.modify;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.account.presenter.ModifyPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhoneActivity_MembersInjector
    implements MembersInjector<ModifyPhoneActivity> {
  private final Provider<ModifyPhonePresenter> mPresenterProvider;

  public ModifyPhoneActivity_MembersInjector(Provider<ModifyPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPhoneActivity> create(
      Provider<ModifyPhonePresenter> mPresenterProvider) {
    return new ModifyPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPhoneActivity instance) {
    // The provider is asked once per injection; create and the constructor both just wrap that
    // provider.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
