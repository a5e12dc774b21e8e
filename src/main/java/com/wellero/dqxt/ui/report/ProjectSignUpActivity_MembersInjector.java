/*
 * Dagger members injector for ProjectSignUpActivity: it keeps a presenter provider and, in
 * injectMembers, sets the activity's mPresenter through the base activity's injector.
 */
package com.wellero.dqxt.ui.report;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.report.prensenter.ProjectSignUpPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectSignUpActivity_MembersInjector
    implements MembersInjector<ProjectSignUpActivity> {
  private final Provider<ProjectSignUpPrensenter> mPresenterProvider;

  public ProjectSignUpActivity_MembersInjector(
      Provider<ProjectSignUpPrensenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectSignUpActivity> create(
      Provider<ProjectSignUpPrensenter> mPresenterProvider) {
    return new ProjectSignUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectSignUpActivity instance) {
    // The presenter comes from the provider at the moment of injection, so the provider's binding
    // decides whether a new or a shared instance is used.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
