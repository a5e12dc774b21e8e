/*
 * Supplies ExpertAllActivity with its presenter. injectMembers takes an ExpertAllPresenter from
 * the provider on each call and hands it, with the activity, to
 * MVPBaseActivity_MembersInjector.injectMPresenter. create wraps the provider in a new injector.
 */
package com.wellero.dqxt.ui.expert;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.expert.presenter.ExpertAllPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertAllActivity_MembersInjector implements MembersInjector<ExpertAllActivity> {
  private final Provider<ExpertAllPresenter> mPresenterProvider;

  public ExpertAllActivity_MembersInjector(Provider<ExpertAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpertAllActivity> create(
      Provider<ExpertAllPresenter> mPresenterProvider) {
    return new ExpertAllActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertAllActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
