/*
 * Gives SecrataryListFragment its SecretaryPresenter. The view comes from a required
 * fragment-level SecretaryModule, and the datum model is built from a DatumHttpModule that
 * defaults when unset. Each inject call builds a new service, model and presenter, and sets the
 * presenter through the base fragment's member injector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.SecretaryModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SecrataryListFragment;
import com.wellero.dqxt.ui.secretary.presenter.SecretaryPresenter;

import dagger.internal.Preconditions;

public final class DaggerSecretaryActComponent implements SecretaryActComponent {
  /**
   * Kept as the module, so provideView runs each time a presenter is built.
   */
  private SecretaryModule secretaryModule;

  private DatumHttpModule datumHttpModule;

  private DaggerSecretaryActComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DatumModel getDatumModel() {
    // Creates the service and checks it for null, then passes it to the module's model method and
    // checks the result.
    return Preconditions.checkNotNull(
        DatumHttpModule_ProvideDatumsModelFactory.proxyProvideDatumsModel(
            datumHttpModule,
            Preconditions.checkNotNull(
                DatumHttpModule_ProvideDatumsServiceFactory.proxyProvideDatumsService(
                    datumHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private SecretaryPresenter getSecretaryPresenter() {
    // A new presenter on every call; the view is fetched and checked before the model is built.
    return new SecretaryPresenter(
        Preconditions.checkNotNull(
            secretaryModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        getDatumModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.secretaryModule = builder.secretaryModule;
    this.datumHttpModule = builder.datumHttpModule;
  }

  @Override
  public void inject(SecrataryListFragment secrataryListFragment) {
    injectSecrataryListFragment(secrataryListFragment);
  }

  private SecrataryListFragment injectSecrataryListFragment(SecrataryListFragment instance) {
    // Uses the fragment base class's member injector rather than the activity one, matching the
    // fragment this component injects.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getSecretaryPresenter());
    return instance;
  }

  public static final class Builder {
    private SecretaryModule secretaryModule;

    private DatumHttpModule datumHttpModule;

    private Builder() {}

    public SecretaryActComponent build() {
      // Throws IllegalStateException without a SecretaryModule; a missing DatumHttpModule becomes
      // a default instance.
      if (secretaryModule == null) {
        throw new IllegalStateException(SecretaryModule.class.getCanonicalName() + " must be set");
      }
      if (datumHttpModule == null) {
        this.datumHttpModule = new DatumHttpModule();
      }
      return new DaggerSecretaryActComponent(this);
    }

    public Builder secretaryModule(SecretaryModule secretaryModule) {
      this.secretaryModule = Preconditions.checkNotNull(secretaryModule);
      return this;
    }

    public Builder datumHttpModule(DatumHttpModule datumHttpModule) {
      // A null argument throws NullPointerException here.
      this.datumHttpModule = Preconditions.checkNotNull(datumHttpModule);
      return this;
    }
  }
}
