/*
 * Gives an ExamEndActivity its presenter. The constructor or create stores a provider. Each
 * injectMembers call takes an ExamEndPresenter from it and passes it through
 * KBaseActivity_MembersInjector.injectPresenter.
 */
package com.wellero.dqxt.ui.exam;

import com.wellero.dqxt.base.KBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.exam.presenter.ExamEndPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamEndActivity_MembersInjector implements MembersInjector<ExamEndActivity> {
  private final Provider<ExamEndPresenter> presenterProvider;

  public ExamEndActivity_MembersInjector(Provider<ExamEndPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExamEndActivity> create(
      Provider<ExamEndPresenter> presenterProvider) {
    return new ExamEndActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExamEndActivity instance) {
    // A new get call happens on every injection; the provider's scope decides whether the instance
    // is shared.
    KBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
