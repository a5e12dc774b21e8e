/*
 * Supplies each expert child U plan fragment passed to inject with a presenter. The builder
 * requires the expert child U plan module and falls back to a new expert HTTP module; the
 * constructor keeps both. Every inject call asks the plan module for the view and the HTTP module
 * for an account service and then an expert model, afresh each time. Those feed a new presenter,
 * which the base fragment's member injector sets on the fragment.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.ExpertChildUPlanModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideModelFactory;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertChildUPlanFragment;
import com.wellero.dqxt.ui.expert.presenter.ExpertChildUPlanPresenter;

import dagger.internal.Preconditions;

public final class DaggerExpertChildUPlanComponent implements ExpertChildUPlanComponent {
  /**
   * Not wrapped in a caching provider, so each presenter construction calls provideView again.
   */
  private ExpertChildUPlanModule expertChildUPlanModule;

  private ExpertHttpModule expertHttpModule;

  private DaggerExpertChildUPlanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the account service first and passes it with the module to obtain the model; each
   * result is null-checked and a null throws NullPointerException with the stated message.
   */
  private ExpertModel getExpertModel() {
    return Preconditions.checkNotNull(
        ExpertHttpModule_ProvideModelFactory.proxyProvideModel(
            expertHttpModule,
            Preconditions.checkNotNull(
                ExpertHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(expertHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * View and model are obtained at construction time, so a failure in either keeps the fragment
   * from receiving any presenter.
   */
  private ExpertChildUPlanPresenter getExpertChildUPlanPresenter() {
    return new ExpertChildUPlanPresenter(
        Preconditions.checkNotNull(
            expertChildUPlanModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getExpertModel());
  }

  private void initialize(final Builder builder) {

    this.expertChildUPlanModule = builder.expertChildUPlanModule;

    this.expertHttpModule = builder.expertHttpModule;
  }

  @Override
  public void inject(ExpertChildUPlanFragment expertChildUPlanFragment) {
    injectExpertChildUPlanFragment(expertChildUPlanFragment);
  }

  private ExpertChildUPlanFragment injectExpertChildUPlanFragment(ExpertChildUPlanFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getExpertChildUPlanPresenter());
    return instance;
  }

  public static final class Builder {
    private ExpertChildUPlanModule expertChildUPlanModule;

    private ExpertHttpModule expertHttpModule;

    private Builder() {}

    public ExpertChildUPlanComponent build() {
      // Build stops here with IllegalStateException when the plan module was never set; only the
      // HTTP module has a default.
      if (expertChildUPlanModule == null) {
        throw new IllegalStateException(ExpertChildUPlanModule.class.getCanonicalName() + " must be set");
      }
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      return new DaggerExpertChildUPlanComponent(this);
    }

    public Builder expertChildUPlanModule(ExpertChildUPlanModule expertChildUPlanModule) {
      // Null is turned away at this call, so a null module fails early instead of inside build.
      this.expertChildUPlanModule = Preconditions.checkNotNull(expertChildUPlanModule);
      return this;
    }

    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }
  }
}
