/*
 * Supplies ProjectReportActivity's presenter from a Dagger Provider. create wraps the provider,
 * and injectMembers fetches a presenter and passes it to the base-class injector that sets
 * mPresenter.
 */
package com.wellero.dqxt.ui.report;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.report.prensenter.ProjectReportPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectReportActivity_MembersInjector implements MembersInjector<ProjectReportActivity> {
  private final Provider<ProjectReportPrensenter> mPresenterProvider;

  public ProjectReportActivity_MembersInjector(Provider<ProjectReportPrensenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectReportActivity> create(Provider<ProjectReportPrensenter> mPresenterProvider) {
    return new ProjectReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectReportActivity instance) {
    // Each call asks the provider again, and the provider's binding decides whether that returns a
    // shared instance.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
