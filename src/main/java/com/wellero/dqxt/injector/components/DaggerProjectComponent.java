/*
 * Injects a ProjectActivity with a ProjectPresenter made at each inject. Nothing here is memoized;
 * the component stores only the two modules. Every inject therefore calls provideView,
 * provideProjectService and the model factory again. The builder requires ProjectModule and
 * creates a default ProjectNewModule when none was set.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProjectModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule_ProvideProjectModelFactory;
import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.ProjectActivity;
import com.wellero.dqxt.ui.project.presenter.ProjectPresenter;

import dagger.internal.Preconditions;

/**
 * Injects a ProjectPresenter built from the project module's view and a project model.
 */
public final class DaggerProjectComponent implements ProjectComponent {
  private ProjectModule projectModule;

  private ProjectNewModule projectNewModule;

  private DaggerProjectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The service comes straight from the module and is null-checked before it reaches the model
   * factory. That factory's result is null-checked as well. Either null throws
   * NullPointerException with the provides-method message.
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

  private ProjectPresenter getProjectPresenter() {
    // Java evaluates the arguments left to right, so the view is requested before the model on
    // every call. A second inject into the same activity gives it a new presenter.
    return new ProjectPresenter(
        Preconditions.checkNotNull(
            projectModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getProjectModel());
  }

  private void initialize(final Builder builder) {

    // Plain module references suffice because no binding here is scoped; build() has already made
    // sure both are non-null.
    this.projectModule = builder.projectModule;
    this.projectNewModule = builder.projectNewModule;
  }

  @Override
  public void inject(ProjectActivity activity) {
    injectProjectActivity(activity);
  }

  private ProjectActivity injectProjectActivity(ProjectActivity instance) {
    // Writes the presenter into the activity's mPresenter member through MVPBaseActivity's
    // generated members injector.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getProjectPresenter());
    return instance;
  }

  public static final class Builder {
    private ProjectModule projectModule;

    private ProjectNewModule projectNewModule;

    private Builder() {}

    public ProjectComponent build() {
      // ProjectModule has no default and must be provided; ProjectNewModule falls back to a
      // new instance.
      if (projectModule == null) {
        throw new IllegalStateException(
            ProjectModule.class.getCanonicalName() + " must be set");
      }
      if (projectNewModule == null) {
        this.projectNewModule = new ProjectNewModule();
      }
      return new DaggerProjectComponent(this);
    }

    public Builder projectModule(ProjectModule projectModule) {
      // Null arguments are refused here, so build() sees either a module set explicitly or, for
      // ProjectNewModule, its own default.
      this.projectModule = Preconditions.checkNotNull(projectModule);
      return this;
    }

    public Builder projectNewModule(ProjectNewModule projectNewModule) {
      this.projectNewModule = Preconditions.checkNotNull(projectNewModule);
      return this;
    }
  }
}
