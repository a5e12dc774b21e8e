/*
 * Dagger members injector for MyGroupActivity. On each injectMembers call, it asks the provider
 * for a MyGroupPresenter and passes it, with the activity, to
 * MVPBaseActivity_MembersInjector.injectMPresenter. The static create method wraps a provider into
 * a new injector.
 */
package com.wellero.dqxt.ui.message;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.message.presenter.MyGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGroupActivity_MembersInjector implements MembersInjector<MyGroupActivity> {
  private final Provider<MyGroupPresenter> mPresenterProvider;

  public MyGroupActivity_MembersInjector(Provider<MyGroupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyGroupActivity> create(
      Provider<MyGroupPresenter> mPresenterProvider) {
    return new MyGroupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyGroupActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
