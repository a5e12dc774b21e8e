/*
 * Dagger member injector for SecretarySearchActivity. The constructor and create only store the
 * provider. Each injectMembers call takes a presenter from the provider and passes it to the base
 * activity's injector, which sets it as the activity's mPresenter.
 */
package com.wellero.dqxt.ui.secretary;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.secretary.presenter.SecretarySearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecretarySearchActivity_MembersInjector implements MembersInjector<SecretarySearchActivity> {
  private final Provider<SecretarySearchPresenter> mPresenterProvider;

  public SecretarySearchActivity_MembersInjector(Provider<SecretarySearchPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecretarySearchActivity> create(Provider<SecretarySearchPresenter> mPresenterProvider) {  
      return new SecretarySearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecretarySearchActivity instance) {  
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
