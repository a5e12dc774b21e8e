/*
 * Supplies AMPersonContactActivity with its presenter: injectMembers takes an instance from the
 * provider given at construction and passes it to
 * MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.ui.mesorerp;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AMPersonContactActivity_MembersInjector
    implements MembersInjector<AMPersonContactActivity> {
  private final Provider<AMPersonContactPresenter> mPresenterProvider;

  public AMPersonContactActivity_MembersInjector(
      Provider<AMPersonContactPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AMPersonContactActivity> create(
      Provider<AMPersonContactPresenter> mPresenterProvider) {
    return new AMPersonContactActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AMPersonContactActivity instance) {
    // get is called on every injection, so whether the same presenter comes back depends on the
    // provider.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
