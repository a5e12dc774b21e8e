/*
 * Gives ProjectEvaluationActivity a ProjectEvaluationPresenter built from a view in
 * ProjectEvaluationModule and a ProjectModel from ProjectNewModule. Callers chain builder(), the
 * required projectEvaluationModule() call, an optional projectNewModule() call, and build(), then
 * call inject(). Each inject() asks the modules again and creates a new presenter.
 * MVPBaseActivity_MembersInjector then stores that presenter on the activity.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProjectEvaluationModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule_ProvideProjectModelFactory;
import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.ProjectEvaluationActivity;
import com.wellero.dqxt.ui.project.presenter.ProjectEvaluationPresenter;

import dagger.internal.Preconditions;

public final class DaggerProjectEvaluationComponent implements ProjectEvaluationComponent {
  private ProjectEvaluationModule projectEvaluationModule;

  private ProjectNewModule projectNewModule;

  private DaggerProjectEvaluationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gets the project service straight from the module, rejects null, and passes it to the model
   * provider, whose result is also null-checked. Either null throws NullPointerException with the
   * message shown.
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
   * The view is requested and checked first, so a null from provideView() aborts injection before
   * the service and model are created.
   */
  private ProjectEvaluationPresenter getProjectEvaluationPresenter() {
    return new ProjectEvaluationPresenter(
        Preconditions.checkNotNull(
            projectEvaluationModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getProjectModel());
  }

  private void initialize(final Builder builder) {

    this.projectEvaluationModule = builder.projectEvaluationModule;
    this.projectNewModule = builder.projectNewModule;
  }

  @Override
  public void inject(ProjectEvaluationActivity activity) {
    injectProjectEvaluationActivity(activity);
  }

  private ProjectEvaluationActivity injectProjectEvaluationActivity(
      ProjectEvaluationActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getProjectEvaluationPresenter());
    return instance;
  }

  public static final class Builder {
    private ProjectEvaluationModule projectEvaluationModule;

    private ProjectNewModule projectNewModule;

    private Builder() {}

    /**
     * The evaluation module is mandatory: without it build() throws IllegalStateException naming
     * the class. ProjectNewModule is optional and defaults to a new instance, which the component
     * then uses for every model it builds.
     */
    public ProjectEvaluationComponent build() {
      if (projectEvaluationModule == null) {
        throw new IllegalStateException(
            ProjectEvaluationModule.class.getCanonicalName() + " must be set");
      }
      if (projectNewModule == null) {
        this.projectNewModule = new ProjectNewModule();
      }
      return new DaggerProjectEvaluationComponent(this);
    }

    public Builder projectEvaluationModule(ProjectEvaluationModule projectEvaluationModule) {
      // A null module throws NullPointerException immediately. Calling the setter again overwrites
      // the earlier value.
      this.projectEvaluationModule = Preconditions.checkNotNull(projectEvaluationModule);
      return this;
    }

    public Builder projectNewModule(ProjectNewModule projectNewModule) {
      this.projectNewModule = Preconditions.checkNotNull(projectNewModule);
      return this;
    }
  }
}
