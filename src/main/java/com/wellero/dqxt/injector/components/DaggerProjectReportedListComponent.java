/*
 * Connects a ProjectReportedListActivity to a ProjectReportedListPrensenter. The Builder holds an
 * optional ProjectHttpModule and a required ProjectReportedListModule, and initialize copies the
 * HTTP module and wraps the view factory in DoubleCheck. inject then creates a new presenter from
 * a report model and the memoized view, and sets it as the activity's presenter through
 * MVPBaseActivity_MembersInjector. The model is built in two steps: the HTTP module first yields a
 * report service, and that service is handed back to the same module to make the model.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProjectReportedListModule;
import com.wellero.dqxt.injector.modules.activity.ProjectReportedListModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule_ProvideProjectReportModelFactory;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule_ProvideProjectReportServiceFactory;
import com.wellero.dqxt.net.model.ProjectReportModel;
import com.wellero.dqxt.ui.report.ProjectReportedListActivity;
import com.wellero.dqxt.ui.report.prensenter.ProjectReportedListPrensenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProjectReportedListComponent implements ProjectReportedListComponent {
  private ProjectHttpModule projectHttpModule;

  /**
   * Memoized by DoubleCheck, so repeated inject calls on one component share one view object from
   * the module.
   */
  private Provider<ProjectReportedListActivity> provideViewProvider;

  private DaggerProjectReportedListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new service and model are produced on every call. Both results are null-checked, and a null
   * throws NullPointerException with this message.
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

  private ProjectReportedListPrensenter getProjectReportedListPrensenter() {
    // Unlike the report-list presenter, this constructor takes the model first and the view
    // second.
    return new ProjectReportedListPrensenter(getProjectReportModel(), provideViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.projectHttpModule = builder.projectHttpModule;

    this.provideViewProvider =
        DoubleCheck.provider(
            ProjectReportedListModule_ProvideViewFactory.create(
                builder.projectReportedListModule));
  }

  @Override
  public void inject(ProjectReportedListActivity activity) {
    injectProjectReportedListActivity(activity);
  }

  private ProjectReportedListActivity injectProjectReportedListActivity(
      ProjectReportedListActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getProjectReportedListPrensenter());
    return instance;
  }

  public static final class Builder {
    private ProjectReportedListModule projectReportedListModule;

    private ProjectHttpModule projectHttpModule;

    private Builder() {}

    public ProjectReportedListComponent build() {
      // The default HTTP module is assigned before the required-module check. So a build that then
      // throws still leaves this builder holding that default.
      if (projectHttpModule == null) {
        this.projectHttpModule = new ProjectHttpModule();
      }
      // There is no default for the reported-list module, so forgetting to set it fails here with
      // IllegalStateException naming the module class.
      if (projectReportedListModule == null) {
        throw new IllegalStateException(
            ProjectReportedListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerProjectReportedListComponent(this);
    }

    public Builder projectReportedListModule(ProjectReportedListModule projectReportedListModule) {
      // checkNotNull rejects null at set time, so a later build cannot fall through to a
      // missing-module error for a null argument.
      this.projectReportedListModule = Preconditions.checkNotNull(projectReportedListModule);
      return this;
    }

    public Builder projectHttpModule(ProjectHttpModule projectHttpModule) {
      this.projectHttpModule = Preconditions.checkNotNull(projectHttpModule);
      return this;
    }
  }
}
