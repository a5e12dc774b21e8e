/*
 * Supplies a ModifyEmailActivity with its ModifyEmailPresenter for Dagger by taking one from the
 * held provider and setting it through the base activity's injector.
 */
package com.wellero.dqxt.ui.account.modify;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.account.presenter.ModifyEmailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyEmailActivity_MembersInjector
    implements MembersInjector<ModifyEmailActivity> {
  private final Provider<ModifyEmailPresenter> mPresenterProvider;

  public ModifyEmailActivity_MembersInjector(Provider<ModifyEmailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyEmailActivity> create(
      Provider<ModifyEmailPresenter> mPresenterProvider) {
    return new ModifyEmailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyEmailActivity instance) {
    // The provider is asked once per injection; create and the constructor both just wrap that
    // provider.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
