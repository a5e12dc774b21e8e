/*
 * Sets the presenter on a MenuCenterActivity. create wraps a presenter provider, and each
 * injectMembers call asks that provider for a presenter. It then hands the presenter with the
 * activity to the base activity's injector, which assigns it. Whether each call yields a new
 * presenter depends on the provider.
 */
package com.wellero.dqxt.ui.home;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.home.presenter.MenuCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuCenterActivity_MembersInjector implements MembersInjector<MenuCenterActivity> {
  private final Provider<MenuCenterPresenter> mPresenterProvider;

  public MenuCenterActivity_MembersInjector(Provider<MenuCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MenuCenterActivity> create(Provider<MenuCenterPresenter> mPresenterProvider) {
    return new MenuCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MenuCenterActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
