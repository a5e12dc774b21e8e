/*
 * Puts a SecretaryTPersenter into a SecretaryActivityT. Unlike the other components here, it keeps
 * no caching providers: initialize only copies the two modules, and each inject call asks
 * SecretaryModule for its view and DatumHttpModule for a new service and model. The Builder
 * requires SecretaryModule and creates a DatumHttpModule when none was given.
 */
package com.wellero.dqxt.injector.components.oa;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SecretaryModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.oa.module.pan.SecretaryActivityT;
import com.wellero.dqxt.ui.secretary.presenter.SecretaryTPersenter;

import dagger.internal.Preconditions;

public final class DaggerSecretaryComponent implements SecretaryComponent {
  private SecretaryModule secretaryModule;

  private DatumHttpModule datumHttpModule;

  private DaggerSecretaryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the datums service and then the model from it on each call; a null from either provide
   * method raises NullPointerException with the shown message.
   */
  private DatumModel getDatumModel() {
    return Preconditions.checkNotNull(
        DatumHttpModule_ProvideDatumsModelFactory.proxyProvideDatumsModel(
            datumHttpModule,
            Preconditions.checkNotNull(
                DatumHttpModule_ProvideDatumsServiceFactory.proxyProvideDatumsService(
                    datumHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * provideView is called directly on the module for every presenter, so whether the view is
   * shared depends only on that method.
   */
  private SecretaryTPersenter getSecretaryTPersenter() {
    return new SecretaryTPersenter(
        Preconditions.checkNotNull(
            secretaryModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        getDatumModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The modules are held as plain references and no provider is created, so this component
    // memoizes nothing.
    this.secretaryModule = builder.secretaryModule;
    this.datumHttpModule = builder.datumHttpModule;
  }

  @Override
  public void inject(SecretaryActivityT activityT) {
    injectSecretaryActivityT(activityT);
  }

  private SecretaryActivityT injectSecretaryActivityT(SecretaryActivityT instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getSecretaryTPersenter());
    return instance;
  }

  public static final class Builder {
    private SecretaryModule secretaryModule;

    private DatumHttpModule datumHttpModule;

    private Builder() {}

    public SecretaryComponent build() {
      if (secretaryModule == null) {
        throw new IllegalStateException(
            SecretaryModule.class.getCanonicalName() + " must be set");
      }
      // An absent DatumHttpModule is replaced by a default instance, while a missing
      // SecretaryModule fails build above.
      if (datumHttpModule == null) {
        this.datumHttpModule = new DatumHttpModule();
      }
      return new DaggerSecretaryComponent(this);
    }

    public Builder secretaryModule(SecretaryModule secretaryModule) {
      this.secretaryModule = Preconditions.checkNotNull(secretaryModule);
      return this;
    }

    /**
     * Overrides the default; null throws NullPointerException at once.
     */
    public Builder datumHttpModule(DatumHttpModule datumHttpModule) {
      this.datumHttpModule = Preconditions.checkNotNull(datumHttpModule);
      return this;
    }
  }
}
