/*
 * Gives ProjectListActivity a ProjectListPresenter made from a ProjectListModule view and a
 * ProjectModel from ProjectNewModule. build() requires the list module and creates
 * ProjectNewModule by default. initialize() stores both modules. inject() builds a new presenter
 * on each call and sets it through MVPBaseActivity_MembersInjector, so no presenter, model or
 * service is shared between injections.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProjectListModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule_ProvideProjectModelFactory;
import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.ProjectListActivity;
import com.wellero.dqxt.ui.project.presenter.ProjectListPresenter;

import dagger.internal.Preconditions;

public final class DaggerProjectListComponent implements ProjectListComponent {
  private ProjectListModule projectListModule;

  private ProjectNewModule projectNewModule;

  private DaggerProjectListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The project service is taken from the module, null-checked, and passed into the model
   * provider. A null at either step throws NullPointerException with this message.
   */
  private ProjectModel getProjectModel() {
    return Preconditions.checkNotNull(
            ProjectNewModule_ProvideProjectModelFactory.proxyProvideProjectModel(
                projectNewModule,
                Preconditions.checkNotNull(
                    projectNewModule.provideProjectService(),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * provideView() is evaluated and checked before getProjectModel(), so a null view stops
   * injection before the service is requested.
   */
  private ProjectListPresenter getProjectListPresenter() {
    return new ProjectListPresenter(
        Preconditions.checkNotNull(
            projectListModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getProjectModel());
  }

  private void initialize(final Builder builder) {

    this.projectListModule = builder.projectListModule;
    this.projectNewModule = builder.projectNewModule;
  }

  @Override
  public void inject(ProjectListActivity activity) {
    injectProjectListActivity(activity);
  }

  private ProjectListActivity injectProjectListActivity(ProjectListActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getProjectListPresenter());
    return instance;
  }

  public static final class Builder {
    private ProjectListModule projectListModule;

    private ProjectNewModule projectNewModule;

    private Builder() {}

    /**
     * A missing ProjectListModule throws IllegalStateException naming the class. ProjectNewModule
     * falls back to new ProjectNewModule().
     */
    public ProjectListComponent build() {
      if (projectListModule == null) {
        throw new IllegalStateException(
            ProjectListModule.class.getCanonicalName() + " must be set");
      }
      if (projectNewModule == null) {
        this.projectNewModule = new ProjectNewModule();
      }
      return new DaggerProjectListComponent(this);
    }

    public Builder projectListModule(ProjectListModule projectListModule) {
      // Null fails immediately with NullPointerException, and a second call replaces the module.
      this.projectListModule = Preconditions.checkNotNull(projectListModule);
      return this;
    }

    public Builder projectNewModule(ProjectNewModule projectNewModule) {
      this.projectNewModule = Preconditions.checkNotNull(projectNewModule);
      return this;
    }
  }
}
