/*
 * Gives each expert home fragment passed to inject its presenter. The builder demands an expert
 * home module and creates an expert HTTP module when none is set; the constructor copies them into
 * fields. On each inject the home module yields the view, and the HTTP module yields an account
 * service and then an expert model, without reuse between calls. A new presenter built from both
 * is set on the fragment through the base fragment's member injector.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.ExpertHomeModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideModelFactory;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertHomeFragment;
import com.wellero.dqxt.ui.expert.presenter.ExpertHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerExpertHomeComponent implements ExpertHomeComponent {
  /**
   * Used as is: provideView is called every time a presenter is built.
   */
  private ExpertHomeModule expertHomeModule;

  private ExpertHttpModule expertHttpModule;

  private DaggerExpertHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The account service is obtained and null-checked before it is handed, with the module, to the
   * model provider, whose result is null-checked as well.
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

  private ExpertHomePresenter getExpertHomePresenter() {
    return new ExpertHomePresenter(
        Preconditions.checkNotNull(
            expertHomeModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getExpertModel());
  }

  private void initialize(final Builder builder) {

    this.expertHomeModule = builder.expertHomeModule;

    this.expertHttpModule = builder.expertHttpModule;
  }

  @Override
  public void inject(ExpertHomeFragment expertHomeFragment) {
    injectExpertHomeFragment(expertHomeFragment);
  }

  /**
   * Two injections produce two separate presenters, each with its own model and service.
   */
  private ExpertHomeFragment injectExpertHomeFragment(ExpertHomeFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getExpertHomePresenter());
    return instance;
  }

  public static final class Builder {
    private ExpertHomeModule expertHomeModule;

    private ExpertHttpModule expertHttpModule;

    private Builder() {}

    public ExpertHomeComponent build() {
      // Missing home module makes build throw IllegalStateException; a missing HTTP module is
      // filled with a default instance.
      if (expertHomeModule == null) {
        throw new IllegalStateException(ExpertHomeModule.class.getCanonicalName() + " must be set");
      }
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      return new DaggerExpertHomeComponent(this);
    }

    public Builder expertHomeModule(ExpertHomeModule expertHomeModule) {
      // Null is rejected here, so the later null test in build only catches a module that was
      // never set.
      this.expertHomeModule = Preconditions.checkNotNull(expertHomeModule);
      return this;
    }

    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }
  }
}
