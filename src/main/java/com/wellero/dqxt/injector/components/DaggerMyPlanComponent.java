/*
 * Gives PlanActivity a PlanPresenter made from a PlanContract.View and a PlanctModel. The view
 * provider is built once from MyPlanModule and wrapped in DoubleCheck, so one view is cached for
 * this component. The model is rebuilt on each inject from the PlanactHttpModule's service. The
 * Builder insists on MyPlanModule and creates a PlanactHttpModule when none is set.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.MyPlanModule;
import com.wellero.dqxt.injector.modules.fragment.MyPlanModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvidePlanctModelFactory;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.PlanActivity;
import com.wellero.dqxt.ui.plan.contract.PlanContract;
import com.wellero.dqxt.ui.plan.presenter.PlanPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerMyPlanComponent implements MyPlanComponent {
  /**
   * Typed to the contract interface, so the presenter sees the view only through
   * PlanContract.View.
   */
  private Provider<PlanContract.View> provideViewProvider;

  private PlanactHttpModule planactHttpModule;

  private DaggerMyPlanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unused")
  private PlanctModel getPlanctModel() {
    // The service that the model factory receives comes from the method named
    // provideAccountService on the same module; both results are null-checked.
    return Preconditions.checkNotNull(
        PlanactHttpModule_ProvidePlanctModelFactory.proxyProvidePlanctModel(
            planactHttpModule,
            Preconditions.checkNotNull(
                PlanactHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(planactHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * 注入我对应的 presenter  （presenter用到的 view ，和Model）
   */
  @SuppressWarnings("unused")
  private PlanPresenter getPlanPresenter() {
    // Each call makes a new presenter but reuses the view cached by provideViewProvider.
    return new PlanPresenter(provideViewProvider.get(), getPlanctModel());
  }

  private void initialize(final Builder builder) {

    // Built once per component; DoubleCheck defers the factory to the first get and then returns
    // that result every time.
    this.provideViewProvider =
        DoubleCheck.provider(
            MyPlanModule_ProvideViewFactory.create(
                builder.myPlanModule));
    this.planactHttpModule = builder.planactHttpModule;
  }

  /**
   * 重点 !
   * 注入该 activy 或fragment .
   */
  @Override
  public void inject(PlanActivity fragment) {
    injectPlanActivity(fragment);
  }

  /**
   * 把 presenter 注入到 activity 中。
   */
  private PlanActivity injectPlanActivity(PlanActivity instance) {
    // Hands the presenter to the base activity's field injector; the same instance passed in is
    // returned.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getPlanPresenter());
    return instance;
  }

  public static final class Builder {
    private MyPlanModule myPlanModule;

    private PlanactHttpModule planactHttpModule;

    private Builder() {}

    /**
     * IllegalStateException names MyPlanModule when it was never supplied; the two setters may be
     * called in either order before this.
     */
    public MyPlanComponent build() {
      if (myPlanModule == null) {
        throw new IllegalStateException(MyPlanModule.class.getCanonicalName() + " must be set");
      }
      if (planactHttpModule == null) {
        this.planactHttpModule = new PlanactHttpModule();
      }
      return new DaggerMyPlanComponent(this);
    }

    public Builder planactHttpModule(PlanactHttpModule planactHttpModule) {
      this.planactHttpModule = Preconditions.checkNotNull(planactHttpModule);
      return this;
    }

    public Builder myPlanModule(MyPlanModule myPlanModule) {
      this.myPlanModule = Preconditions.checkNotNull(myPlanModule);
      return this;
    }
  }
}
