/*
 * Supplies a PlanLearnActivity with its presenter through the MVPBaseActivity injector. The
 * Builder requires the learn module and defaults the plan HTTP module. initialize() stores both,
 * and each inject() builds a fresh presenter from the learn module's view and a PlanctModel built
 * from the HTTP module's account service.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.PlanLearnModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvidePlanctModelFactory;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.PlanLearnActivity;
import com.wellero.dqxt.ui.plan.presenter.PlanLearnPresenter;

import dagger.internal.Preconditions;

public final class DaggerPlanLearnConponent implements PlanLearnConponent {
  private PlanLearnModule planLearnModule;

  private PlanactHttpModule planactHttpModule;

  private DaggerPlanLearnConponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the account service, then the model from it; a null from either module method throws
   * NullPointerException with this message.
   */
  private PlanctModel getPlanctModel() {
    return Preconditions.checkNotNull(
        PlanactHttpModule_ProvidePlanctModelFactory.proxyProvidePlanctModel(
            planactHttpModule,
            Preconditions.checkNotNull(
                PlanactHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(
                    planactHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private PlanLearnPresenter getPlanLearnPresenter() {
    // Calls the learn module's view method on every call, since no provider caches it; a null view
    // throws before the model is built.
    return new PlanLearnPresenter(
        Preconditions.checkNotNull(
            planLearnModule.ProvideUplanLearnView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getPlanctModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.planLearnModule = builder.planLearnModule;

    this.planactHttpModule = builder.planactHttpModule;
  }

  @Override
  public void inject(PlanLearnActivity planLearnActivity) {
    injectPlanLearnActivity(planLearnActivity);
  }

  private PlanLearnActivity injectPlanLearnActivity(PlanLearnActivity instance) {
    // Sets the presenter field through the MVPBaseActivity injector and returns the same activity.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getPlanLearnPresenter());
    return instance;
  }

  public static final class Builder {
    private PlanLearnModule planLearnModule;

    private PlanactHttpModule planactHttpModule;

    private Builder() {}

    public PlanLearnConponent build() {
      // The learn module has no default, so a missing one throws IllegalStateException naming the
      // module class.
      if (planLearnModule == null) {
        throw new IllegalStateException(
            PlanLearnModule.class.getCanonicalName() + " must be set");
      }
      if (planactHttpModule == null) {
        // Defaults the HTTP module when unset, so only the learn module must be supplied.
        this.planactHttpModule = new PlanactHttpModule();
      }
      return new DaggerPlanLearnConponent(this);
    }

    public Builder planLearnModule(PlanLearnModule planLearnModule) {
      // Null throws here instead of reaching the must-be-set check in build().
      this.planLearnModule = Preconditions.checkNotNull(planLearnModule);
      return this;
    }

    public Builder planactHttpModule(PlanactHttpModule planactHttpModule) {
      this.planactHttpModule = Preconditions.checkNotNull(planactHttpModule);
      return this;
    }
  }
}
