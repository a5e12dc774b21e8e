/*
 * Supplies CollectListActivity with its presenter. injectMembers takes a value from the presenter
 * provider on each call and stores it through MVPBaseActivity_MembersInjector.injectMPresenter,
 * the base activity's own injection step. create is a static shortcut for the constructor.
 */
package com.wellero.dqxt.ui.myself;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.myself.presenter.CollectListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectListActivity_MembersInjector implements MembersInjector<CollectListActivity> {
  private final Provider<CollectListPresenter> mPresenterProvider;

  public CollectListActivity_MembersInjector(Provider<CollectListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectListActivity> create(Provider<CollectListPresenter> mPresenterProvider) {
    return new CollectListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectListActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
