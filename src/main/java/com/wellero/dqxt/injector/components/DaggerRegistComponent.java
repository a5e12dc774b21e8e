/*
 * Gives a RegistActivity its RegistPresenter. The Builder requires a RegistModule and creates a
 * default RegistHttpModule if none was set, and initialize just stores both modules. Each inject
 * call builds a new presenter from the module's view and a RegistModel. It then assigns the
 * presenter through MVPBaseActivity_MembersInjector. The model is made by passing the HTTP
 * module's regist service into the same module's model provider.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.RegistModule;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule_ProvideRegistModelFactory;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule_ProvideRegistServiceFactory;
import com.wellero.dqxt.net.model.RegistModel;
import com.wellero.dqxt.ui.account.presenter.RegistPresenter;
import com.wellero.dqxt.ui.account.regist.RegistActivity;

import dagger.internal.Preconditions;

public final class DaggerRegistComponent implements RegistComponent {
  /**
   * Held directly, so provideView runs each time a presenter is built and its result is not
   * cached.
   */
  private RegistModule registModule;

  private RegistHttpModule registHttpModule;

  private DaggerRegistComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Service first, then model, both from registHttpModule and both null-checked. A null from
   * either throws NullPointerException.
   */
  private RegistModel getRegistModel() {
    return Preconditions.checkNotNull(
        RegistHttpModule_ProvideRegistModelFactory.proxyProvideRegistModel(
            registHttpModule,
            Preconditions.checkNotNull(
                RegistHttpModule_ProvideRegistServiceFactory.proxyProvideRegistService(registHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private RegistPresenter getRegistPresenter() {
    // The view from registModule must be non-null or construction stops with NullPointerException
    // before the model is created.
    return new RegistPresenter(
        Preconditions.checkNotNull(
            registModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        getRegistModel());
  }

  private void initialize(final Builder builder) {

    this.registModule = builder.registModule;

    this.registHttpModule = builder.registHttpModule;
  }

  @Override
  public void inject(RegistActivity activity) {
    injectRegistActivity(activity);
  }

  private RegistActivity injectRegistActivity(RegistActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getRegistPresenter());
    return instance;
  }

  public static final class Builder {
    private RegistModule registModule;

    private RegistHttpModule registHttpModule;

    private Builder() {}

    public RegistComponent build() {
      // There is no fallback for RegistModule, unlike RegistHttpModule on the next check.
      if (registModule == null) {
        throw new IllegalStateException(RegistModule.class.getCanonicalName() + " must be set");
      }
      if (registHttpModule == null) {
        this.registHttpModule = new RegistHttpModule();
      }
      return new DaggerRegistComponent(this);
    }

    public Builder registModule(RegistModule registModule) {
      // Passing null throws immediately instead of leaving the field unset for build to report.
      this.registModule = Preconditions.checkNotNull(registModule);
      return this;
    }

    public Builder registHttpModule(RegistHttpModule registHttpModule) {
      this.registHttpModule = Preconditions.checkNotNull(registHttpModule);
      return this;
    }
  }
}
