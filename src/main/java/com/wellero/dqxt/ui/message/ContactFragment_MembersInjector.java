/*
 * A Dagger members injector for ContactFragment: each injectMembers call takes a presenter from
 * the provider and hands it to the base-fragment injector, which sets mPresenter. Whether each
 * call yields a new presenter depends on how the provider is scoped.
 */
package com.wellero.dqxt.ui.message;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.message.presenter.ContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<ContactPresenter> mPresenterProvider;

  public ContactFragment_MembersInjector(Provider<ContactPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactFragment> create(Provider<ContactPresenter> mPresenterProvider) {
    return new ContactFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
