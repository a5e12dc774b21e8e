/*
 * Gives SecretaryCatActivity its presenter. The presenter combines the view from a required
 * SecretaryCatModule with a datum model built from a DatumHttpModule, which is created by build if
 * none was supplied. Each inject call builds a new service, model and SecretaryCatPresenter, and
 * stores the presenter on the activity through the base activity's member injector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SecretaryCatModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SecretaryCatActivity;
import com.wellero.dqxt.ui.secretary.presenter.SecretaryCatPresenter;

import dagger.internal.Preconditions;

public final class DaggerSecretaryCatComponent implements SecretaryCatComponent {
  /**
   * Held for the life of the component; provideView is called on it directly every time a
   * presenter is built.
   */
  private SecretaryCatModule secretaryCatModule;

  private DatumHttpModule datumHttpModule;

  private DaggerSecretaryCatComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DatumModel getDatumModel() {
    // The service is created and checked first, then passed to the module's model method; if
    // either returns null, NullPointerException is thrown.
    return Preconditions.checkNotNull(
        DatumHttpModule_ProvideDatumsModelFactory.proxyProvideDatumsModel(
            datumHttpModule,
            Preconditions.checkNotNull(
                DatumHttpModule_ProvideDatumsServiceFactory.proxyProvideDatumsService(
                    datumHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private SecretaryCatPresenter getSecretaryCatPresenter() {
    // Creates a new presenter on each call; the view is checked before any HTTP objects are built.
    return new SecretaryCatPresenter(
        Preconditions.checkNotNull(
            secretaryCatModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        getDatumModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Copies the builder's references once, after build has already filled in any default module.
    this.secretaryCatModule = builder.secretaryCatModule;
    this.datumHttpModule = builder.datumHttpModule;
  }

  @Override
  public void inject(SecretaryCatActivity secretaryCatActivity) {
    injectSecretaryCatActivity(secretaryCatActivity);
  }

  private SecretaryCatActivity injectSecretaryCatActivity(SecretaryCatActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getSecretaryCatPresenter());
    return instance;
  }

  public static final class Builder {
    private SecretaryCatModule secretaryCatModule;

    private DatumHttpModule datumHttpModule;

    private Builder() {}

    public SecretaryCatComponent build() {
      // Throws IllegalStateException when no SecretaryCatModule was set; the DatumHttpModule falls
      // back to a default instance.
      if (secretaryCatModule == null) {
        throw new IllegalStateException(SecretaryCatModule.class.getCanonicalName() + " must be set");
      }
      if (datumHttpModule == null) {
        this.datumHttpModule = new DatumHttpModule();
      }
      return new DaggerSecretaryCatComponent(this);
    }

    public Builder secretaryCatModule(SecretaryCatModule secretaryCatModule) {
      this.secretaryCatModule = Preconditions.checkNotNull(secretaryCatModule);
      return this;
    }

    public Builder datumHttpModule(DatumHttpModule datumHttpModule) {
      // A null argument throws NullPointerException here rather than at build.
      this.datumHttpModule = Preconditions.checkNotNull(datumHttpModule);
      return this;
    }
  }
}
