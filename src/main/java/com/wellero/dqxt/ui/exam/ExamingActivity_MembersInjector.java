/*
 * Gives an ExamingActivity its presenter. The constructor or create keeps a provider, and each
 * injectMembers call gives the activity an ExamingPrensenter from it through
 * KBaseActivity_MembersInjector.injectPresenter.
 */
package com.wellero.dqxt.ui.exam;

import com.wellero.dqxt.base.KBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.exam.presenter.ExamingPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamingActivity_MembersInjector implements MembersInjector<ExamingActivity> {
  private final Provider<ExamingPrensenter> presenterProvider;

  public ExamingActivity_MembersInjector(Provider<ExamingPrensenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExamingActivity> create(
      Provider<ExamingPrensenter> presenterProvider) {
    return new ExamingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExamingActivity instance) {
    // get is called per injection, so presenter sharing across activities depends on the
    // provider's scope.
    KBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
