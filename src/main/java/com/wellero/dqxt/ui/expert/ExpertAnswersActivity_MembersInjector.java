/*
 * Supplies ExpertAnswersActivity with its presenter. injectMembers takes an ExpertAnswersPresenter
 * from the provider on each call and passes it, with the activity, to
 * MVPBaseActivity_MembersInjector.injectMPresenter. create wraps the provider in a new injector.
 */
package com.wellero.dqxt.ui.expert;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.expert.presenter.ExpertAnswersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertAnswersActivity_MembersInjector implements MembersInjector<ExpertAnswersActivity> {
  private final Provider<ExpertAnswersPresenter> mPresenterProvider;

  public ExpertAnswersActivity_MembersInjector(Provider<ExpertAnswersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpertAnswersActivity> create(
      Provider<ExpertAnswersPresenter> mPresenterProvider) {
    return new ExpertAnswersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertAnswersActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
