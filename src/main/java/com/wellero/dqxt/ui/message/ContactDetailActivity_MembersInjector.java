/*
 * Dagger members injector for ContactDetailActivity. create wraps a presenter provider, and
 * injectMembers passes the provider's presenter to
 * MVPBaseActivity_MembersInjector.injectMPresenter on the given instance.
 */
package com.wellero.dqxt.ui.message;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.message.presenter.ContactDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailActivity_MembersInjector implements MembersInjector<ContactDetailActivity> {
  private final Provider<ContactDetailPresenter> mPresenterProvider;

  public ContactDetailActivity_MembersInjector(Provider<ContactDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactDetailActivity> create(
      Provider<ContactDetailPresenter> mPresenterProvider) {
    return new ContactDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactDetailActivity instance) {
    // get is called once per injectMembers call; whether that yields a new presenter each time
    // depends on how the provider is bound.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
