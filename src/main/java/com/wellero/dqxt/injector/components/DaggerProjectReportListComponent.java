/*
 * Connects a ProjectReportListActivity to its presenter. The Builder collects a required
 * ProjectReportListModule and an optional ProjectHttpModule. The component keeps a memoized view
 * provider and the HTTP module. On inject it builds a new ProjectReportListPrensenter from that
 * view and a report model, then stores it on the activity through MVPBaseActivity_MembersInjector.
 * The model comes from asking the HTTP module for a report service and passing that service back
 * into the module's model provider. build must run before inject, and each inject call makes a new
 * presenter and model.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProjectReportListModule;
import com.wellero.dqxt.injector.modules.activity.ProjectReportListModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule_ProvideProjectReportModelFactory;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule_ProvideProjectReportServiceFactory;
import com.wellero.dqxt.net.model.ProjectReportModel;
import com.wellero.dqxt.ui.report.ProjectReportListActivity;
import com.wellero.dqxt.ui.report.prensenter.ProjectReportListPrensenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProjectReportListComponent implements ProjectReportListComponent {
  /**
   * Wrapped in DoubleCheck, so the module's view is produced once per component and every
   * presenter built here receives that same object.
   */
  private Provider<ProjectReportListActivity> provideViewProvider;
  private ProjectHttpModule projectHttpModule;

  private DaggerProjectReportListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached: each call asks projectHttpModule for a new service and then a model. A null
   * from either provider throws NullPointerException with this message instead of reaching the
   * presenter.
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

  private ProjectReportListPrensenter getProjectReportListPrensenter() {
    // The argument order is view first, then model.
    return new ProjectReportListPrensenter(provideViewProvider.get(), getProjectReportModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // builder.projectReportListModule cannot be null here because build throws before calling the
    // constructor.
    this.provideViewProvider =
        DoubleCheck.provider(
            ProjectReportListModule_ProvideViewFactory.create(builder.projectReportListModule));

    this.projectHttpModule = builder.projectHttpModule;
  }

  @Override
  public void inject(ProjectReportListActivity activity) {
    injectProjectReportListActivity(activity);
  }

  private ProjectReportListActivity injectProjectReportListActivity(
      ProjectReportListActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getProjectReportListPrensenter());
    return instance;
  }

  public static final class Builder {
    private ProjectReportListModule projectReportListModule;

    private ProjectHttpModule projectHttpModule;

    private Builder() {}

    public ProjectReportListComponent build() {
      // The list module has no default and must be supplied. The HTTP module below falls back to a
      // no-argument instance when unset.
      if (projectReportListModule == null) {
        throw new IllegalStateException(
            ProjectReportListModule.class.getCanonicalName() + " must be set");
      }
      if (projectHttpModule == null) {
        this.projectHttpModule = new ProjectHttpModule();
      }
      return new DaggerProjectReportListComponent(this);
    }

    public Builder projectReportListModule(ProjectReportListModule projectReportListModule) {
      // A null argument throws right away, so null cannot be used to fall back to a default.
      this.projectReportListModule = Preconditions.checkNotNull(projectReportListModule);
      return this;
    }

    public Builder projectHttpModule(ProjectHttpModule projectHttpModule) {
      this.projectHttpModule = Preconditions.checkNotNull(projectHttpModule);
      return this;
    }
  }
}
