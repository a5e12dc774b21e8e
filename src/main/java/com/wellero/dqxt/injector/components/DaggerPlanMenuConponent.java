/*
 * Gives PlanMenuFragment a PlanLearnPresenter, the same presenter type the plan-learn activity
 * uses, built from a PlanLearnModule view and a PlanactHttpModule model. builder() returns a
 * Builder whose build() needs the view module and creates the HTTP module by default. initialize()
 * copies both modules into fields. Each inject() builds a new presenter and passes it to
 * MVPBaseFragment_MembersInjector, which stores it on the fragment, so two fragments injected by
 * one component get separate presenters.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.PlanLearnModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvidePlanctModelFactory;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.fragment.PlanMenuFragment;
import com.wellero.dqxt.ui.plan.presenter.PlanLearnPresenter;

import dagger.internal.Preconditions;

public final class DaggerPlanMenuConponent implements PlanMenuConponent {
  private PlanactHttpModule planactHttpModule;

  private PlanLearnModule planLearnModule;

  private DaggerPlanMenuConponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the PlanctModel from the account service the same module returns. Both provider results
   * are null-checked, and a null throws NullPointerException with the given message.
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
   * The view argument is evaluated and checked before getPlanctModel(), so a null from
   * ProvideUplanLearnView() stops injection before any model is built.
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
  public void inject(PlanMenuFragment fragment) {
    injectPlanMenuFragment(fragment);
  }

  private PlanMenuFragment injectPlanMenuFragment(PlanMenuFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getPlanLearnPresenter());
    return instance;
  }

  public static final class Builder {
    private PlanactHttpModule planactHttpModule;

    private PlanLearnModule planLearnModule;

    private Builder() {}

    /**
     * PlanLearnModule is required, and leaving it unset throws IllegalStateException.
     * PlanactHttpModule falls back to a new default instance.
     */
    public PlanMenuConponent build() {
      if (planLearnModule == null) {
        throw new IllegalStateException(PlanLearnModule.class.getCanonicalName() + " must be set");
      }
      if (planactHttpModule == null) {
        this.planactHttpModule = new PlanactHttpModule();
      }
      return new DaggerPlanMenuConponent(this);
    }

    public Builder planLearnModule(PlanLearnModule planLearnModule) {
      // Rejects null at once with NullPointerException. A later call replaces the stored module.
      this.planLearnModule = Preconditions.checkNotNull(planLearnModule);
      return this;
    }

    public Builder planactHttpModule(PlanactHttpModule planactHttpModule) {
      this.planactHttpModule = Preconditions.checkNotNull(planactHttpModule);
      return this;
    }
  }
}
