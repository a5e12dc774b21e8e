package com.wellero.dqxt.ui.report;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.report.prensenter.ProjectReportListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies ProjectReportListActivity's presenter through a Dagger Provider. create wraps the
 * provider, and injectMembers gets a presenter and passes it to the base-class injector that
 * assigns mPresenter.
 */
public final class ProjectReportListActivity_MembersInjector implements MembersInjector<ProjectReportListActivity> {
  private final Provider<ProjectReportListPrensenter> mPresenterProvider;

  public ProjectReportListActivity_MembersInjector(Provider<ProjectReportListPrensenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectReportListActivity> create(Provider<ProjectReportListPrensenter> mPresenterProvider) {
    return new ProjectReportListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectReportListActivity instance) {
    // The provider is asked on every call, and its binding decides whether the same instance comes
    // back.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
