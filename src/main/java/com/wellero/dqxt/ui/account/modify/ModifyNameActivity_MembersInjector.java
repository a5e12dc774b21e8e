/*
 * Supplies a ModifyNameActivity with its ModifyNamePresenter for Dagger by taking one from the
 * held provider and setting it through the base activity's injector.
 */
package com.wellero.dqxt.ui.account.modify;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.account.presenter.ModifyNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyNameActivity_MembersInjector
    implements MembersInjector<ModifyNameActivity> {
  private final Provider<ModifyNamePresenter> mPresenterProvider;

  public ModifyNameActivity_MembersInjector(Provider<ModifyNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyNameActivity> create(
      Provider<ModifyNamePresenter> mPresenterProvider) {
    return new ModifyNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyNameActivity instance) {
    // The provider is asked once per injection; create and the constructor both just wrap that
    // provider.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
