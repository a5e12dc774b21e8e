/*
 * Supplies a MyDemandListActivty with its MyDemandListPresenter through Dagger's MembersInjector
 * contract. The provider is kept from construction, and each injectMembers call fetches a
 * presenter and passes it to MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.ui.demand;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.demand.presenter.MyDemandListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDemandListActivty_MembersInjector implements MembersInjector<MyDemandListActivty> {
  private final Provider<MyDemandListPresenter> mPresenterProvider;

  public MyDemandListActivty_MembersInjector(Provider<MyDemandListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyDemandListActivty> create(
      Provider<MyDemandListPresenter> mPresenterProvider) {
    return new MyDemandListActivty_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyDemandListActivty instance) {
    // The provider is asked again on every call, so injecting twice can give two different
    // presenters unless the provider is scoped.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
