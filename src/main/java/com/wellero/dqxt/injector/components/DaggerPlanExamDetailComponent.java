/*
 * Supplies a PlanExamDetailActivity with its presenter through the KBaseActivity injector. The
 * Builder requires the detail module and defaults the exam HTTP module. initialize() stores both,
 * and each inject() builds a presenter from the module's view and an ExamModel made from the HTTP
 * module's service.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.KBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.PlanExamDetailModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.plan.exam.PlanExamDetailActivity;
import com.wellero.dqxt.ui.plan.presenter.PlanExamDetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerPlanExamDetailComponent implements PlanExamDetailComponent {
  private ExamHttpModule examHttpModule;

  /**
   * Kept as the module, so its view method is called again for every presenter built; nothing is
   * cached.
   */
  private PlanExamDetailModule planExamDetailModule;

  private DaggerPlanExamDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the service first and passes it to the model factory; a null result at either step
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

  private PlanExamDetailPresenter getPlanExamDetailPresenter() {
    // The view check runs before the model is built, so a null view stops injection without
    // creating an ExamModel.
    return new PlanExamDetailPresenter(
        Preconditions.checkNotNull(
            planExamDetailModule.provideViewPlanExamDetail(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getExamModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.planExamDetailModule = builder.planExamDetailModule;

    this.examHttpModule = builder.examHttpModule;
  }

  @Override
  public void inject(PlanExamDetailActivity planExamDetailActivity) {
    injectPlanExamDetailActivity(planExamDetailActivity);
  }

  private PlanExamDetailActivity injectPlanExamDetailActivity(PlanExamDetailActivity instance) {
    // Sets the presenter field through the KBaseActivity base-class injector and returns the same
    // activity.
    KBaseActivity_MembersInjector.injectPresenter(instance, getPlanExamDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ExamHttpModule examHttpModule;

    private PlanExamDetailModule planExamDetailModule;

    private Builder() {}

    public PlanExamDetailComponent build() {
      // The detail module has no default, so building without it throws IllegalStateException
      // naming the module class.
      if (planExamDetailModule == null) {
        throw new IllegalStateException(
            PlanExamDetailModule.class.getCanonicalName() + " must be set");
      }
      if (examHttpModule == null) {
        this.examHttpModule = new ExamHttpModule();
      }
      return new DaggerPlanExamDetailComponent(this);
    }

    public Builder planExamDetailModule(PlanExamDetailModule planExamDetailModule) {
      this.planExamDetailModule = Preconditions.checkNotNull(planExamDetailModule);
      return this;
    }

    public Builder examHttpModule(ExamHttpModule examHttpModule) {
      // Null throws here instead of being replaced by the default in build().
      this.examHttpModule = Preconditions.checkNotNull(examHttpModule);
      return this;
    }
  }
}
