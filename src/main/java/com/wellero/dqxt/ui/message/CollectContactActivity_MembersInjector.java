/*
 * Dagger members injector for CollectContactActivity. create wraps a presenter provider, and each
 * injectMembers call takes a presenter from it and hands it to
 * MVPBaseActivity_MembersInjector.injectMPresenter for the given activity.
 */
package com.wellero.dqxt.ui.message;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.message.presenter.CollectContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectContactActivity_MembersInjector implements MembersInjector<CollectContactActivity> {
  private final Provider<CollectContactPresenter> mPresenterProvider;

  public CollectContactActivity_MembersInjector(Provider<CollectContactPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectContactActivity> create(
      Provider<CollectContactPresenter> mPresenterProvider) {
    return new CollectContactActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectContactActivity instance) {
    // A fresh get per call, so whether presenters are shared depends on how the provider is bound.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
