/*
 * Fills in a ConfigServiceActivity's presenter. Each injectMembers call takes a fresh value from
 * the presenter provider and passes it to the base activity's injector, which sets mPresenter.
 * create() and the constructor only store that provider.
 */
package com.wellero.dqxt.ui.account.config;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigServiceActivity_MembersInjector implements MembersInjector<ConfigServiceActivity> {
  private final Provider<ConfigServicePresenter> mPresenterProvider;

  public ConfigServiceActivity_MembersInjector(Provider<ConfigServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfigServiceActivity> create(Provider<ConfigServicePresenter> mPresenterProvider) {
    return new ConfigServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfigServiceActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
