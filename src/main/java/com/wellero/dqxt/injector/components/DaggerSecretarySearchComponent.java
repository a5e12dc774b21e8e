/*
 * Builds a SecretarySearchPresenter and places it into a SecretarySearchActivity through the
 * presenter injector of the MVP base activity. The Builder collects a required
 * SecretarySearchModule and an optional DatumHttpModule, and the private constructor copies both
 * into fields. Each inject call then asks the activity module for the view, and asks the
 * DatumHttpModule for a service and then a DatumModel, and combines them into a new presenter.
 * Nothing is cached between inject calls, so every call creates a fresh presenter, model and
 * service.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SecretarySearchModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SecretarySearchActivity;
import com.wellero.dqxt.ui.secretary.presenter.SecretarySearchPresenter;

import dagger.internal.Preconditions;

public final class DaggerSecretarySearchComponent implements SecretarySearchComponent {
  private DatumHttpModule datumHttpModule;

  private SecretarySearchModule secretarySearchModule;

  private DaggerSecretarySearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks datumHttpModule for a new service and passes it to the model provider of the same module.
   * Both results are checked, so a null from either provider throws NullPointerException with this
   * message instead of reaching the presenter.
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
   * provideView() is called again on every inject. Java evaluates arguments left to right, so a
   * null view fails before any DatumModel is built.
   */
  private SecretarySearchPresenter getSecretarySearchPresenter() {
    return new SecretarySearchPresenter(
        Preconditions.checkNotNull(
            secretarySearchModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getDatumModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.secretarySearchModule = builder.secretarySearchModule;
    this.datumHttpModule = builder.datumHttpModule;
  }

  @Override
  public void inject(SecretarySearchActivity secretarySearchActivity) {
    injectSecretarySearchActivity(secretarySearchActivity);
  }

  /**
   * Sets the presenter field that the MVP base activity declares. inject ignores the returned
   * instance.
   */
  private SecretarySearchActivity injectSecretarySearchActivity(
      SecretarySearchActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(
        instance, getSecretarySearchPresenter());
    return instance;
  }

  public static final class Builder {
    private SecretarySearchModule secretarySearchModule;

    private DatumHttpModule datumHttpModule;

    private Builder() {
    }

    /**
     * The activity module supplies the view and has no default, so building without it throws
     * IllegalStateException naming the module class. The HTTP module falls back to a new
     * no-argument instance.
     */
    public SecretarySearchComponent build() {
      if (secretarySearchModule == null) {
        throw new IllegalStateException(
            SecretarySearchModule.class.getCanonicalName() + " must be set");
      }
      if (datumHttpModule == null) {
        this.datumHttpModule = new DatumHttpModule();
      }
      return new DaggerSecretarySearchComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once, so build() only sees null when this
     * setter was never called.
     */
    public Builder secretarySearchModule(SecretarySearchModule secretarySearchModule) {
      this.secretarySearchModule = Preconditions.checkNotNull(secretarySearchModule);
      return this;
    }

    public Builder datumHttpModule(DatumHttpModule datumHttpModule) {
      this.datumHttpModule = Preconditions.checkNotNull(datumHttpModule);
      return this;
    }
  }
}
