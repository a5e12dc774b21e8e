/*
 * Dagger members injector that supplies AtMemberActivity's presenter. create wraps a presenter
 * provider, and injectMembers takes one presenter from it and passes it to
 * MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.ui.message;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.message.presenter.AtMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtMemberActivity_MembersInjector implements MembersInjector<AtMemberActivity> {
  private final Provider<AtMemberPresenter> mPresenterProvider;

  public AtMemberActivity_MembersInjector(Provider<AtMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AtMemberActivity> create(
      Provider<AtMemberPresenter> mPresenterProvider) {
    return new AtMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AtMemberActivity instance) {
    // get runs on each injection, so the provider's binding decides whether activities share a
    // presenter.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
