/*
 * Supplies each expert child demand fragment passed to inject with a presenter. The builder
 * requires the expert child demand module and creates an expert HTTP module if none is supplied;
 * the constructor only stores the two modules. Each inject call asks the demand module for the
 * view and the HTTP module for an account service and then an expert model, with nothing cached
 * between calls. It builds a presenter from view and model and sets it on the fragment through the
 * base fragment's member injector.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.ExpertChildDemandModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideModelFactory;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertChildDemandFragment;
import com.wellero.dqxt.ui.expert.presenter.ExpertChildDemandPresenter;

import dagger.internal.Preconditions;

public final class DaggerExpertChildDemandComponent implements ExpertChildDemandComponent {
  /**
   * Holds the module directly, so its provideView is called once for each presenter built.
   */
  private ExpertChildDemandModule expertChildDemandModule;

  private ExpertHttpModule expertHttpModule;

  private DaggerExpertChildDemandComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two steps in order: the account service comes first because the model provider takes it as an
   * argument; a null at either step throws NullPointerException.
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
   * The view is null-checked before the model is built, so a null view fails without touching the
   * HTTP module.
   */
  private ExpertChildDemandPresenter getExpertChildDemandPresenter() {
    return new ExpertChildDemandPresenter(
        Preconditions.checkNotNull(
            expertChildDemandModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getExpertModel());
  }

  private void initialize(final Builder builder) {

    this.expertChildDemandModule = builder.expertChildDemandModule;

    this.expertHttpModule = builder.expertHttpModule;
  }

  @Override
  public void inject(ExpertChildDemandFragment expertChildDemandFragment) {
    injectExpertChildDemandFragment(expertChildDemandFragment);
  }

  private ExpertChildDemandFragment injectExpertChildDemandFragment(ExpertChildDemandFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getExpertChildDemandPresenter());
    return instance;
  }

  public static final class Builder {
    private ExpertChildDemandModule expertChildDemandModule;

    private ExpertHttpModule expertHttpModule;

    private Builder() {}

    public ExpertChildDemandComponent build() {
      // The demand module has no fallback; leaving it unset makes build throw
      // IllegalStateException naming the module class.
      if (expertChildDemandModule == null) {
        throw new IllegalStateException(ExpertChildDemandModule.class.getCanonicalName() + " must be set");
      }
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      return new DaggerExpertChildDemandComponent(this);
    }

    public Builder expertChildDemandModule(ExpertChildDemandModule expertChildDemandModule) {
      // Rejects null at once, so a builder can never hold a module that was explicitly set to
      // null.
      this.expertChildDemandModule = Preconditions.checkNotNull(expertChildDemandModule);
      return this;
    }

    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }
  }
}
