/*
 * Gives an AllNewsActivity its presenter by taking one from the provider and storing it through
 * the base-activity helper. The presenter inherited from MVPBaseActivity is the only member set
 * here.
 */
package com.wellero.dqxt.ui.oa.module.news;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllNewsActivity_MembersInjector implements MembersInjector<AllNewsActivity> {
  private final Provider<AllNewsPresenter> mPresenterProvider;

  public AllNewsActivity_MembersInjector(Provider<AllNewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllNewsActivity> create(
      Provider<AllNewsPresenter> mPresenterProvider) {
    return new AllNewsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllNewsActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
