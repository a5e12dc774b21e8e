/*
 * Builds a SecretarySearchSecondPresenter from the view and a DatumModel, and injects it into a
 * SecretarySearchSecondActivity. Builder.build() requires the SecretarySearchSecondModule and
 * creates a DatumHttpModule if none was given. The component keeps the two modules as fields.
 * Every inject call asks them again for the view, a datum service and a model, so each activity
 * receives its own presenter and nothing is shared between calls.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SecretarySearchSecondModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SecretarySearchSecondActivity;
import com.wellero.dqxt.ui.secretary.presenter.SecretarySearchSecondPresenter;

import dagger.internal.Preconditions;

public final class DaggerSecretarySearchSecondComponent
    implements SecretarySearchSecondComponent {
  private DatumHttpModule datumHttpModule;

  private SecretarySearchSecondModule secretarySearchSecondModule;

  private DaggerSecretarySearchSecondComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the model in two steps: a service from datumHttpModule, then a model from the same
   * module wrapping that service. A null at either step throws NullPointerException with the fixed
   * message.
   */
  private DatumModel getDatumModel() {
    return Preconditions.checkNotNull(
        DatumHttpModule_ProvideDatumsModelFactory.proxyProvideDatumsModel(
            datumHttpModule, Preconditions.checkNotNull(
                DatumHttpModule_ProvideDatumsServiceFactory.proxyProvideDatumsService(
                    datumHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The view check runs before getDatumModel(), because arguments are evaluated left to right. A
   * module that returns no view therefore stops the call before any HTTP objects are made.
   */
  private SecretarySearchSecondPresenter getSecretarySearchSecondPresenter() {
    return new SecretarySearchSecondPresenter(
        Preconditions.checkNotNull(
            secretarySearchSecondModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getDatumModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.secretarySearchSecondModule = builder.secretarySearchSecondModule;
    this.datumHttpModule = builder.datumHttpModule;
  }

  @Override
  public void inject(SecretarySearchSecondActivity secretarySearchSecondActivity) {
    injectSecretarySearchSecondActivity(secretarySearchSecondActivity);
  }

  /**
   * Goes through the presenter injector of the base activity rather than setting a field here. The
   * presenter is built on each call.
   */
  private SecretarySearchSecondActivity injectSecretarySearchSecondActivity(
      SecretarySearchSecondActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(
        instance, getSecretarySearchSecondPresenter());
    return instance;
  }

  public static final class Builder {
    private SecretarySearchSecondModule secretarySearchSecondModule;

    private DatumHttpModule datumHttpModule;

    private Builder() {
    }

    /**
     * The missing activity module is reported by its canonical class name in an
     * IllegalStateException. The DatumHttpModule is optional and replaced with a fresh instance.
     */
    public SecretarySearchSecondComponent build() {
      if (secretarySearchSecondModule == null) {
        throw new IllegalStateException(
            SecretarySearchSecondModule.class.getCanonicalName() + " must be set");
      }
      if (datumHttpModule == null) {
        this.datumHttpModule = new DatumHttpModule();
      }
      return new DaggerSecretarySearchSecondComponent(this);
    }

    /**
     * Rejects null with NullPointerException and returns the same builder so calls can be chained.
     */
    public Builder secretarySearchSecondModule(
        SecretarySearchSecondModule secretarySearchSecondModule) {
      this.secretarySearchSecondModule = Preconditions.checkNotNull(secretarySearchSecondModule);
      return this;
    }

    public Builder datumHttpModule(DatumHttpModule datumHttpModule) {
      this.datumHttpModule = Preconditions.checkNotNull(datumHttpModule);
      return this;
    }
  }
}
