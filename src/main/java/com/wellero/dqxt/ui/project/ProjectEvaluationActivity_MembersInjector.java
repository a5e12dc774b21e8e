/*
 * Gives a ProjectEvaluationActivity its presenter. injectMembers takes one
 * ProjectEvaluationPresenter from the provider stored at construction and passes it, together with
 * the activity, to the base activity's injectMPresenter. create is a static factory that does the
 * same as calling the constructor.
 */
package com.wellero.dqxt.ui.project;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.project.presenter.ProjectEvaluationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectEvaluationActivity_MembersInjector
    implements MembersInjector<ProjectEvaluationActivity> {
  private final Provider<ProjectEvaluationPresenter> mPresenterProvider;

  public ProjectEvaluationActivity_MembersInjector(
      Provider<ProjectEvaluationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectEvaluationActivity> create(
      Provider<ProjectEvaluationPresenter> mPresenterProvider) {
    return new ProjectEvaluationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectEvaluationActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
