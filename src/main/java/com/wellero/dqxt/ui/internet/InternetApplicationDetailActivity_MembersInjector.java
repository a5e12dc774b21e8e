/*
 * Supplies the detail activity's presenter. create() wraps a Provider, and each injectMembers call
 * takes one presenter from it and passes it to the base activity's injectMPresenter together with
 * the target instance.
 */
package com.wellero.dqxt.ui.internet;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.internet.presenter.InternetAppLicationDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternetApplicationDetailActivity_MembersInjector
    implements MembersInjector<InternetApplicationDetailActivity> {
  private final Provider<InternetAppLicationDetailPresenter> mPresenterProvider;

  public InternetApplicationDetailActivity_MembersInjector(
      Provider<InternetAppLicationDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InternetApplicationDetailActivity> create(
      Provider<InternetAppLicationDetailPresenter> mPresenterProvider) {
    return new InternetApplicationDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InternetApplicationDetailActivity instance) {
    // The Provider decides whether get() returns a new or a shared presenter.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
