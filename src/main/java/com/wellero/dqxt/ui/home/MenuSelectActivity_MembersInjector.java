/*
 * Dagger members injector for MenuSelectActivity. It holds a provider of MenuSelectPresenter. When
 * injectMembers is called on an activity, it fetches a presenter and hands it to the base
 * activity's injector, which sets the mPresenter field.
 */
package com.wellero.dqxt.ui.home;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.home.presenter.MenuSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuSelectActivity_MembersInjector implements MembersInjector<MenuSelectActivity> {
  private final Provider<MenuSelectPresenter> mPresenterProvider;

  public MenuSelectActivity_MembersInjector(Provider<MenuSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MenuSelectActivity> create(
      Provider<MenuSelectPresenter> mPresenterProvider) {
    return new MenuSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MenuSelectActivity instance) {
    // This class does not cache the presenter: it asks the provider again on every injectMembers
    // call.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
