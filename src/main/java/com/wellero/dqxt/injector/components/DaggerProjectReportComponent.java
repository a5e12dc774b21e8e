/*
 * Gives ProjectReportActivity a ProjectReportPrensenter built from a ProjectReportModule view and
 * a ProjectReportModel. ProjectHttpModule creates that model from its report service. builder()
 * returns a Builder whose build() requires the report module and defaults ProjectHttpModule.
 * initialize() copies both modules. Each inject() resolves service, model, view and presenter
 * again and stores the presenter on the activity through MVPBaseActivity_MembersInjector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProjectReportModule;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule_ProvideProjectReportModelFactory;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule_ProvideProjectReportServiceFactory;
import com.wellero.dqxt.net.model.ProjectReportModel;
import com.wellero.dqxt.ui.report.ProjectReportActivity;
import com.wellero.dqxt.ui.report.prensenter.ProjectReportPrensenter;

import dagger.internal.Preconditions;

public final class DaggerProjectReportComponent implements ProjectReportComponent {
  private ProjectHttpModule projectHttpModule;

  private ProjectReportModule projectReportModule;

  private DaggerProjectReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The report service is provided first, through its factory proxy, because the model provider
   * needs it as an argument. Both results are null-checked, so a null throws NullPointerException
   * with the message given.
   */
  private ProjectReportModel getProjectReportModel() {
    return Preconditions.checkNotNull(
            ProjectHttpModule_ProvideProjectReportModelFactory.proxyProvideProjectReportModel(
                projectHttpModule,
                Preconditions.checkNotNull(
                    ProjectHttpModule_ProvideProjectReportServiceFactory
                        .proxyProvideProjectReportService(projectHttpModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Java's left-to-right argument order means provideView() runs and is checked before
   * getProjectReportModel(). A null view therefore stops injection before the report service is
   * requested.
   */
  private ProjectReportPrensenter getProjectReportPrensenter() {
    return new ProjectReportPrensenter(
        Preconditions.checkNotNull(
            projectReportModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getProjectReportModel());
  }

  private void initialize(final Builder builder) {

    this.projectReportModule = builder.projectReportModule;
    this.projectHttpModule = builder.projectHttpModule;
  }

  @Override
  public void inject(ProjectReportActivity activity) {
    injectProjectReportActivity(activity);
  }

  private ProjectReportActivity injectProjectReportActivity(ProjectReportActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getProjectReportPrensenter());
    return instance;
  }

  public static final class Builder {
    private ProjectReportModule projectReportModule;

    private ProjectHttpModule projectHttpModule;

    private Builder() {}

    /**
     * Leaving ProjectReportModule unset throws IllegalStateException naming that class. A missing
     * ProjectHttpModule is replaced by new ProjectHttpModule(), which then backs every model this
     * component builds.
     */
    public ProjectReportComponent build() {
      if (projectReportModule == null) {
        throw new IllegalStateException(
            ProjectReportModule.class.getCanonicalName() + " must be set");
      }
      if (projectHttpModule == null) {
        this.projectHttpModule = new ProjectHttpModule();
      }
      return new DaggerProjectReportComponent(this);
    }

    public Builder projectReportModule(ProjectReportModule projectReportModule) {
      // A null module throws NullPointerException at once instead of failing in build(). Calling
      // the setter twice keeps the last value.
      this.projectReportModule = Preconditions.checkNotNull(projectReportModule);
      return this;
    }

    public Builder projectHttpModule(ProjectHttpModule projectHttpModule) {
      this.projectHttpModule = Preconditions.checkNotNull(projectHttpModule);
      return this;
    }
  }
}
