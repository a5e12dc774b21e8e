/*
 * Gives PlanLearnFromExpertActivity its PlanLearnPresenter through Dagger. A caller gets a Builder
 * from builder(), must supply a PlanLearnModule, may supply a PlanactHttpModule, and calls
 * build(), which copies both modules into this component. inject() then builds a presenter from
 * the module's view and a PlanctModel fed by the account service, and
 * MVPBaseActivity_MembersInjector stores it on the activity. Nothing is cached, so every inject()
 * call asks the modules again and creates a new presenter and model.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.PlanLearnModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvidePlanctModelFactory;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.PlanLearnFromExpertActivity;
import com.wellero.dqxt.ui.plan.presenter.PlanLearnPresenter;

import dagger.internal.Preconditions;

public final class DaggerPlanLearnForPersonComponent implements PlanLearnForPersonComponent {
  private PlanactHttpModule planactHttpModule;

  private PlanLearnModule planLearnModule;

  private DaggerPlanLearnForPersonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The account service is fetched first because it is an argument of the model provider. Each
   * result passes through checkNotNull, so a null from either module method ends injection with a
   * NullPointerException carrying this message.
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

  /**
   * Java evaluates arguments left to right, so the view is requested and null-checked before
   * getPlanctModel() runs; a null view stops injection before any service or model is created.
   */
  private PlanLearnPresenter getPlanLearnPresenter() {
    return new PlanLearnPresenter(
        Preconditions.checkNotNull(
            planLearnModule.ProvideUplanLearnView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getPlanctModel());
  }

  private void initialize(final Builder builder) {

    this.planLearnModule = builder.planLearnModule;
    this.planactHttpModule = builder.planactHttpModule;
  }

  @Override
  public void inject(PlanLearnFromExpertActivity activity) {
    injectPlanLearnFromExpertActivity(activity);
  }

  private PlanLearnFromExpertActivity injectPlanLearnFromExpertActivity(
      PlanLearnFromExpertActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getPlanLearnPresenter());
    return instance;
  }

  public static final class Builder {
    private PlanactHttpModule planactHttpModule;

    private PlanLearnModule planLearnModule;

    private Builder() {}

    /**
     * A missing PlanLearnModule throws IllegalStateException naming that class. A missing
     * PlanactHttpModule is replaced with new PlanactHttpModule(), so only the view module has to
     * be passed.
     */
    public PlanLearnForPersonComponent build() {
      if (planLearnModule == null) {
        throw new IllegalStateException(PlanLearnModule.class.getCanonicalName() + " must be set");
      }
      if (planactHttpModule == null) {
        this.planactHttpModule = new PlanactHttpModule();
      }
      return new DaggerPlanLearnForPersonComponent(this);
    }

    public Builder planLearnModule(PlanLearnModule planLearnModule) {
      // A null argument fails here with NullPointerException, not later in build(). Calling the
      // setter twice keeps the last module.
      this.planLearnModule = Preconditions.checkNotNull(planLearnModule);
      return this;
    }

    public Builder planactHttpModule(PlanactHttpModule planactHttpModule) {
      this.planactHttpModule = Preconditions.checkNotNull(planactHttpModule);
      return this;
    }
  }
}
