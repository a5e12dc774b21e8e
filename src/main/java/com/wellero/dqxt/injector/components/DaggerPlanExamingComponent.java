/*
 * Supplies a PlanExamingActivity with its presenter through the KBaseActivity injector. The
 * Builder requires the examing module and falls back to a default exam HTTP module. initialize()
 * stores both, and each inject() builds a presenter from the module's view plus an ExamModel built
 * from the HTTP module's service.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.KBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.PlanExamingModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.plan.exam.PlanExamingActivity;
import com.wellero.dqxt.ui.plan.presenter.PlanExamingPrensenter;

import dagger.internal.Preconditions;

public final class DaggerPlanExamingComponent implements PlanExamingComponent {
  private ExamHttpModule examHttpModule;

  /**
   * Kept as the module itself, so its activity-providing method is called anew for each presenter.
   */
  private PlanExamingModule planExamingModule;

  private DaggerPlanExamingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the service first, then the model that wraps it; a null from either module method
   * throws NullPointerException with this message.
   */
  private ExamModel getExamModel() {
    return Preconditions.checkNotNull(
        ExamHttpModule_ProvideDatumsModelFactory.proxyProvideDatumsModel(
            examHttpModule,
            Preconditions.checkNotNull(
                ExamHttpModule_ProvideDatumsServiceFactory.proxyProvideDatumsService(examHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private PlanExamingPrensenter getPlanExamingPrensenter() {
    // Arguments are evaluated left to right, so a null view throws before any ExamModel is made.
    return new PlanExamingPrensenter(
        Preconditions.checkNotNull(
            planExamingModule.providePlanExamingActivity(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getExamModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.planExamingModule = builder.planExamingModule;

    this.examHttpModule = builder.examHttpModule;
  }

  @Override
  public void inject(PlanExamingActivity planActivity) {
    injectPlanExamingActivity(planActivity);
  }

  private PlanExamingActivity injectPlanExamingActivity(PlanExamingActivity instance) {
    // Sets the presenter field on the activity and returns that same instance.
    KBaseActivity_MembersInjector.injectPresenter(instance, getPlanExamingPrensenter());
    return instance;
  }

  public static final class Builder {
    private ExamHttpModule examHttpModule;

    private PlanExamingModule planExamingModule;

    private Builder() {}

    public PlanExamingComponent build() {
      // The examing module has no default, so building without it throws IllegalStateException
      // naming that class.
      if (planExamingModule == null) {
        throw new IllegalStateException(
            PlanExamingModule.class.getCanonicalName() + " must be set");
      }
      if (examHttpModule == null) {
        // Fills an unset HTTP module with a default, so setting it is optional.
        this.examHttpModule = new ExamHttpModule();
      }
      return new DaggerPlanExamingComponent(this);
    }

    public Builder planExamingModule(PlanExamingModule planExamingModule) {
      this.planExamingModule = Preconditions.checkNotNull(planExamingModule);
      return this;
    }

    public Builder examHttpModule(ExamHttpModule examHttpModule) {
      this.examHttpModule = Preconditions.checkNotNull(examHttpModule);
      return this;
    }
  }
}
