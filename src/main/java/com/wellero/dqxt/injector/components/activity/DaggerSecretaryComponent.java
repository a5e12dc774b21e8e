/*
 * Supplies a SecretaryActivityT with a SecretaryTPersenter. The Builder needs a SecretaryModule,
 * and build() falls back to a new DatumHttpModule when none is set. On each inject() the component
 * asks the SecretaryModule for the view, and gets a DatumModel from the DatumHttpModule's datums
 * service. It combines the two into a new presenter and writes it into the activity's mPresenter
 * member through MVPBaseActivity_MembersInjector. No built object is kept between calls.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SecretaryModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SecretaryActivityT;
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
   * Asks datumHttpModule for its datums service, then passes it to that module's model provider; a
   * null result at either step throws NullPointerException with the quoted message.
   */
  private DatumModel getDatumModel() {
    return Preconditions.checkNotNull(
        DatumHttpModule_ProvideDatumsModelFactory.proxyProvideDatumsModel(
            datumHttpModule,
            Preconditions.checkNotNull(
                DatumHttpModule_ProvideDatumsServiceFactory.proxyProvideDatumsService(datumHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The view is the first constructor argument, so provideView() runs before any datum service or
   * model is requested. A null view aborts before the network objects are built.
   */
  private SecretaryTPersenter getSecretaryTPersenter() {
    return new SecretaryTPersenter(
        Preconditions.checkNotNull(
            secretaryModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"), getDatumModel());
  }

  /**
   * build() has already made sure neither module is null by the time this runs.
   */
  private void initialize(final Builder builder) {
    this.secretaryModule = builder.secretaryModule;
    this.datumHttpModule = builder.datumHttpModule;
  }

  @Override
  public void inject(SecretaryActivityT activityT) {
    injectSecretaryActivityT(activityT);
  }

  /**
   * Stores the new presenter in the activity's presenter member and returns the same activity.
   */
  private SecretaryActivityT injectSecretaryActivityT(SecretaryActivityT instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getSecretaryTPersenter());
    return instance;
  }

  public static final class Builder {
    private SecretaryModule secretaryModule;

    private DatumHttpModule datumHttpModule;
    
    private Builder() {
    }
    
    /**
     * The required SecretaryModule is checked first, so a builder without one throws
     * IllegalStateException ending in " must be set" before any default DatumHttpModule is
     * created.
     */
    public SecretaryComponent build() {
      if (secretaryModule == null) {
        throw new IllegalStateException(SecretaryModule.class.getCanonicalName() + " must be set");
      }
      if (datumHttpModule == null) {
        this.datumHttpModule = new DatumHttpModule();
      }
      return new DaggerSecretaryComponent(this);
    }
    
    /**
     * Setters throw NullPointerException on null and return this builder; calling one again
     * overwrites the earlier module.
     */
    public Builder secretaryModule(SecretaryModule secretaryModule) {
      this.secretaryModule = Preconditions.checkNotNull(secretaryModule);
      return this;
    }
    
    public Builder datumHttpModule(DatumHttpModule datumHttpModule) {
      this.datumHttpModule = Preconditions.checkNotNull(datumHttpModule);
      return this;
    }
  }
}
