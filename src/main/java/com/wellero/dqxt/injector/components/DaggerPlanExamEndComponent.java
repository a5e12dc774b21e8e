/*
 * Supplies a PlanExamEndActivity with its presenter, combining the view from the end module with
 * an ExamModel made from the exam HTTP module's service. The Builder requires the end module and
 * defaults the HTTP module. initialize() copies both into fields, and each inject() reads them to
 * build a new presenter.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.KBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.PlanExamEndModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.plan.exam.PlanExamEndActivity;
import com.wellero.dqxt.ui.plan.presenter.PlanExamEndPresenter;

import dagger.internal.Preconditions;

public final class DaggerPlanExamEndComponent implements PlanExamEndComponent {
  private ExamHttpModule examHttpModule;

  private PlanExamEndModule planExamEndModule;

  private DaggerPlanExamEndComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the service, then the model that wraps it; if either module method returns null,
   * NullPointerException carries this message.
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

  /**
   * A new presenter per injection: the module's view method is called each time, and a null view
   * throws before the model is built.
   */
  private PlanExamEndPresenter getPlanExamEndPresenter() {
    return new PlanExamEndPresenter(
        Preconditions.checkNotNull(
            planExamEndModule.providePlanExamEndActivity(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getExamModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.planExamEndModule = builder.planExamEndModule;

    this.examHttpModule = builder.examHttpModule;
  }

  @Override
  public void inject(PlanExamEndActivity planActivity) {
    injectPlanExamEndActivity(planActivity);
  }

  private PlanExamEndActivity injectPlanExamEndActivity(PlanExamEndActivity instance) {
    // Stores the presenter in the activity through the KBaseActivity injector.
    KBaseActivity_MembersInjector.injectPresenter(instance, getPlanExamEndPresenter());
    return instance;
  }

  public static final class Builder {
    private ExamHttpModule examHttpModule;

    private PlanExamEndModule planExamEndModule;

    private Builder() {}

    public PlanExamEndComponent build() {
      // No default exists for the end module, so a missing one fails here at build time.
      if (planExamEndModule == null) {
        throw new IllegalStateException(
            PlanExamEndModule.class.getCanonicalName() + " must be set");
      }
      if (examHttpModule == null) {
        // A fresh default HTTP module fills the gap when none was set.
        this.examHttpModule = new ExamHttpModule();
      }
      return new DaggerPlanExamEndComponent(this);
    }

    public Builder planExamEndModule(PlanExamEndModule planExamEndModule) {
      // Rejects null at once, so the module is left unset only when this method is never called.
      this.planExamEndModule = Preconditions.checkNotNull(planExamEndModule);
      return this;
    }

    public Builder examHttpModule(ExamHttpModule examHttpModule) {
      this.examHttpModule = Preconditions.checkNotNull(examHttpModule);
      return this;
    }
  }
}
