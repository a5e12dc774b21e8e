/*
 * Gives a ProjectActivity its presenter. injectMembers takes a ProjectPresenter from the provider
 * stored at construction and passes it, with the activity, to the base activity's
 * injectMPresenter. create is a static shortcut for the constructor.
 */
package com.wellero.dqxt.ui.project;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.project.presenter.ProjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectActivity_MembersInjector implements MembersInjector<ProjectActivity> {
  private final Provider<ProjectPresenter> mPresenterProvider;

  public ProjectActivity_MembersInjector(Provider<ProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectActivity> create(
      Provider<ProjectPresenter> mPresenterProvider) {
    return new ProjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
