/*
 * Dagger member injector that fills the mPresenter field of an MVPBaseFragment from a provider;
 * injectMembers asks the provider on each call. The static injectMPresenter is also the setter
 * that the refresh and recycler fragment injectors reuse for the field those subclasses inherit.
 */
package com.wellero.dqxt.base;

import com.alnora.common.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MVPBaseFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<MVPBaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public MVPBaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<MVPBaseFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new MVPBaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MVPBaseFragment<T> instance) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> void injectMPresenter(
      MVPBaseFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
