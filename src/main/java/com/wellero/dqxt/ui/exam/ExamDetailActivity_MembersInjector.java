/*
 * Gives an ExamDetailActivity its presenter. The constructor or create stores a provider. Each
 * injectMembers call takes a presenter from that provider and passes it, with the activity, to
 * KBaseActivity_MembersInjector.injectPresenter.
 */
package com.wellero.dqxt.ui.exam;

import com.wellero.dqxt.base.KBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.exam.presenter.ExamDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamDetailActivity_MembersInjector implements MembersInjector<ExamDetailActivity> {
  private final Provider<ExamDetailPresenter> presenterProvider;

  public ExamDetailActivity_MembersInjector(Provider<ExamDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExamDetailActivity> create(
      Provider<ExamDetailPresenter> presenterProvider) {
    return new ExamDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExamDetailActivity instance) {
    // get is called on every injection, so whether activities share a presenter depends on how the
    // provider is scoped.
    KBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
