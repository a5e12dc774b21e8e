package com.wellero.dqxt.ui.report;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.report.prensenter.ProjectReportedListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies ProjectReportedListActivity's presenter from a Dagger Provider. create wraps the
 * provider, and injectMembers fetches a presenter and hands it to the base-class injector, which
 * sets mPresenter.
 */
public final class ProjectReportedListActivity_MembersInjector implements MembersInjector<ProjectReportedListActivity> {
  private final Provider<ProjectReportedListPrensenter> mPresenterProvider;

  public ProjectReportedListActivity_MembersInjector(Provider<ProjectReportedListPrensenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectReportedListActivity> create(Provider<ProjectReportedListPrensenter> mPresenterProvider) {
    return new ProjectReportedListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectReportedListActivity instance) {
    // A presenter is requested from the provider on every call, and its binding controls whether
    // that presenter is shared.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
