/*
 * Dagger member injector that fills the presenter field of a KBaseActivity from a provider: create
 * builds it, injectMembers asks the provider for a value on each call and stores it, and
 * injectPresenter sets the field with a presenter the caller already holds.
 */
package com.wellero.dqxt.base;

import com.alnora.common.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KBaseActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<KBaseActivity<T>> {
  private final Provider<T> presenterProvider;

  public KBaseActivity_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<KBaseActivity<T>> create(
      Provider<T> presenterProvider) {
    return new KBaseActivity_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(KBaseActivity<T> instance) {
    instance.presenter = presenterProvider.get();
  }

  public static <T extends BasePresenter> void injectPresenter(
      KBaseActivity<T> instance, T presenter) {
    instance.presenter = presenter;
  }
}
