/*
 * Dagger members injector that sets the presenter of an ExpertDetailActivity, taking a fresh
 * instance from its provider on each injection.
 */
package com.wellero.dqxt.ui.expert;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.expert.presenter.ExpertDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertDetailActivity_MembersInjector implements MembersInjector<ExpertDetailActivity> {
  private final Provider<ExpertDetailPresenter> mPresenterProvider;

  public ExpertDetailActivity_MembersInjector(Provider<ExpertDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpertDetailActivity> create(
      Provider<ExpertDetailPresenter> mPresenterProvider) {
    return new ExpertDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertDetailActivity instance) {
    // Assigns the presenter field declared on MVPBaseActivity through that base class's own
    // injector.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
