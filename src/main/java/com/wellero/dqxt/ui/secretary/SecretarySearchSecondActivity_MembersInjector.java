/*
 * Dagger member injector for SecretarySearchSecondActivity. The constructor and create only keep
 * the presenter provider. Each injectMembers call gets a presenter from that provider and passes
 * it to the base activity's injector, which sets the activity's mPresenter field.
 */
package com.wellero.dqxt.ui.secretary;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.secretary.presenter.SecretarySearchSecondPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecretarySearchSecondActivity_MembersInjector implements MembersInjector<SecretarySearchSecondActivity> {
  private final Provider<SecretarySearchSecondPresenter> mPresenterProvider;

  public SecretarySearchSecondActivity_MembersInjector(Provider<SecretarySearchSecondPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecretarySearchSecondActivity> create(Provider<SecretarySearchSecondPresenter> mPresenterProvider) {  
      return new SecretarySearchSecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecretarySearchSecondActivity instance) {  
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
