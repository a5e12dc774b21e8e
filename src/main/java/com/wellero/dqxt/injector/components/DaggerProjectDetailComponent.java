/*
 * Gives ProjectDetailActivity a ProjectDeatilPresenter. The presenter pairs a view from
 * ProjectDetailModule with a ProjectModel, which ProjectNewModule builds from its project service.
 * builder() returns a Builder whose build() needs the detail module and defaults ProjectNewModule.
 * initialize() copies both modules into fields, and each inject() builds a new presenter and model
 * and passes the presenter to MVPBaseActivity_MembersInjector. Nothing is cached between
 * injections.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProjectDetailModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule_ProvideProjectModelFactory;
import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.ProjectDetailActivity;
import com.wellero.dqxt.ui.project.presenter.ProjectDeatilPresenter;

import dagger.internal.Preconditions;

public final class DaggerProjectDetailComponent implements ProjectDetailComponent {
  private ProjectDetailModule projectDetailModule;

  private ProjectNewModule projectNewModule;

  private DaggerProjectDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The service comes from calling provideProjectService() on the module directly and is then
   * passed into the model provider. Each step is null-checked, and a null throws
   * NullPointerException with this message.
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
   * Arguments are evaluated left to right, so provideView() runs and is checked before the project
   * service or model is requested.
   */
  private ProjectDeatilPresenter getProjectDeatilPresenter() {
    return new ProjectDeatilPresenter(
        Preconditions.checkNotNull(
            projectDetailModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getProjectModel());
  }

  private void initialize(final Builder builder) {

    this.projectDetailModule = builder.projectDetailModule;
    this.projectNewModule = builder.projectNewModule;
  }

  @Override
  public void inject(ProjectDetailActivity activity) {
    injectProjectDetailActivity(activity);
  }

  private ProjectDetailActivity injectProjectDetailActivity(ProjectDetailActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getProjectDeatilPresenter());
    return instance;
  }

  public static final class Builder {
    private ProjectDetailModule projectDetailModule;

    private ProjectNewModule projectNewModule;

    private Builder() {}

    /**
     * A missing ProjectDetailModule throws IllegalStateException. A missing ProjectNewModule
     * becomes new ProjectNewModule(), so only the view module is required.
     */
    public ProjectDetailComponent build() {
      if (projectDetailModule == null) {
        throw new IllegalStateException(
            ProjectDetailModule.class.getCanonicalName() + " must be set");
      }
      if (projectNewModule == null) {
        this.projectNewModule = new ProjectNewModule();
      }
      return new DaggerProjectDetailComponent(this);
    }

    public Builder projectDetailModule(ProjectDetailModule projectDetailModule) {
      // Null is rejected here with NullPointerException. Repeated calls keep the last module.
      this.projectDetailModule = Preconditions.checkNotNull(projectDetailModule);
      return this;
    }

    public Builder projectNewModule(ProjectNewModule projectNewModule) {
      this.projectNewModule = Preconditions.checkNotNull(projectNewModule);
      return this;
    }
  }
}
