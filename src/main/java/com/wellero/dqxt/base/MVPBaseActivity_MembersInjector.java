/*
 * Dagger member injector that fills the mPresenter field of an MVPBaseActivity from a provider:
 * create builds it, injectMembers asks the provider for a value on each call and stores it, and
 * injectMPresenter sets the field with a presenter the caller already holds.
 */
package com.wellero.dqxt.base;

import com.alnora.common.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MVPBaseActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<MVPBaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public MVPBaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<MVPBaseActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new MVPBaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MVPBaseActivity<T> instance) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> void injectMPresenter(
      MVPBaseActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
