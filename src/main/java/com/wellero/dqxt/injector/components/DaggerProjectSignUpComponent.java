/*
 * Gives a ProjectSignUpActivity its ProjectSignUpPrensenter. The Builder requires a
 * ProjectSignupModule and defaults the ProjectHttpModule when none is given. initialize turns the
 * signup module's view factory into a DoubleCheck provider and keeps the HTTP module for later
 * model creation. On inject a new presenter is made from the memoized view and a freshly built
 * ProjectReportModel, and it is assigned through MVPBaseActivity_MembersInjector. The model chain
 * passes the module's report service into its model provider, null-checking each step.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProjectSignupModule;
import com.wellero.dqxt.injector.modules.activity.ProjectSignupModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule_ProvideProjectReportModelFactory;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule_ProvideProjectReportServiceFactory;
import com.wellero.dqxt.net.model.ProjectReportModel;
import com.wellero.dqxt.ui.report.ProjectSignUpActivity;
import com.wellero.dqxt.ui.report.prensenter.ProjectSignUpPrensenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProjectSignUpComponent implements ProjectSignUpComponent {
  /**
   * The same view instance is returned for the lifetime of this component because DoubleCheck
   * caches the first result.
   */
  private Provider<ProjectSignUpActivity> provideViewProvider;
  private ProjectHttpModule projectHttpModule;

  private DaggerProjectSignUpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The service is requested first because the model provider takes it as its second argument. A
   * null service or model throws NullPointerException.
   */
  private ProjectReportModel getProjectReportModel() {
    return Preconditions.checkNotNull(
            ProjectHttpModule_ProvideProjectReportModelFactory.proxyProvideProjectReportModel(
                    projectHttpModule,
                    Preconditions.checkNotNull(
                            ProjectHttpModule_ProvideProjectReportServiceFactory.proxyProvideProjectReportService(
                                    projectHttpModule),
                            "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  private ProjectSignUpPrensenter getProjectSignUpPrensenter() {
    // The view comes from the cached provider and the model is new, in view-then-model order.
    return new ProjectSignUpPrensenter(provideViewProvider.get(), getProjectReportModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(ProjectSignupModule_ProvideViewFactory.create(builder.projectSignupModule));

    this.projectHttpModule = builder.projectHttpModule;
  }

  @Override
  public void inject(ProjectSignUpActivity activity) {
    injectProjectSignUpActivity(activity);
  }

  private ProjectSignUpActivity injectProjectSignUpActivity(ProjectSignUpActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getProjectSignUpPrensenter());
    return instance;
  }

  public static final class Builder {
    private ProjectSignupModule projectSignupModule;

    private ProjectHttpModule projectHttpModule;

    private Builder() {}

    public ProjectSignUpComponent build() {
      // A missing signup module is an error. A missing HTTP module is replaced by a default
      // instance just below.
      if (projectSignupModule == null) {
        throw new IllegalStateException(
            ProjectSignupModule.class.getCanonicalName() + " must be set");
      }
      if (projectHttpModule == null) {
        this.projectHttpModule = new ProjectHttpModule();
      }
      return new DaggerProjectSignUpComponent(this);
    }

    public Builder projectSignupModule(ProjectSignupModule projectSignupModule) {
      // Null is rejected here, so setting this to null never clears a previously set module.
      this.projectSignupModule = Preconditions.checkNotNull(projectSignupModule);
      return this;
    }

    public Builder projectHttpModule(ProjectHttpModule projectHttpModule) {
      this.projectHttpModule = Preconditions.checkNotNull(projectHttpModule);
      return this;
    }
  }
}
