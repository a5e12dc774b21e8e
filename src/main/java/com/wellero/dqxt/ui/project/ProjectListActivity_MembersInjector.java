/*
 * Supplies a ProjectListActivity with its presenter. injectMembers takes a value from the provider
 * on each call and passes it to MVPBaseActivity's injector, which fills the mPresenter field.
 */
package com.wellero.dqxt.ui.project;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.project.presenter.ProjectListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectListActivity_MembersInjector implements MembersInjector<ProjectListActivity> {
  private final Provider<ProjectListPresenter> mPresenterProvider;

  public ProjectListActivity_MembersInjector(Provider<ProjectListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectListActivity> create(
      Provider<ProjectListPresenter> mPresenterProvider) {
    return new ProjectListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectListActivity instance) {
    // The provider is asked on each injection, so the binding's scope decides whether instances
    // are shared.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
