/*
 * Gives a ProjectDetailActivity its presenter. Each injectMembers call takes a
 * ProjectDeatilPresenter from the provider passed at construction and hands it, with the activity,
 * to the base activity's injectMPresenter. Injection therefore has to happen before the activity
 * uses its presenter. create wraps the constructor.
 */
package com.wellero.dqxt.ui.project;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.project.presenter.ProjectDeatilPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailActivity_MembersInjector
    implements MembersInjector<ProjectDetailActivity> {
  private final Provider<ProjectDeatilPresenter> mPresenterProvider;

  public ProjectDetailActivity_MembersInjector(
      Provider<ProjectDeatilPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectDetailActivity> create(
      Provider<ProjectDeatilPresenter> mPresenterProvider) {
    return new ProjectDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectDetailActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
