/*
 * Injects a MediaLearnActivity with a MediaLearnPresenter that takes a view plus a DatumModel and
 * a PlanctModel. During construction the MediaLearnModule is reduced to a DoubleCheck provider, so
 * the view it supplies is created once per component and reused. The two HTTP modules are kept and
 * asked for a service and a model on each injection. build() requires the view module and defaults
 * the other two.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MediaLearnModule;
import com.wellero.dqxt.injector.modules.activity.MediaLearnModule_ProvideviewFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvidePlanctModelFactory;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.MediaLearnActivity;
import com.wellero.dqxt.ui.plan.presenter.MediaLearnPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMediaLearnComponent implements MediaLearnComponent {
  /**
   * Typed to MediaLearnActivity itself rather than an interface, so the presenter receives the
   * concrete activity type that this provider yields.
   */
  private Provider<MediaLearnActivity> provideviewProvider;

  private DatumHttpModule datumHttpModule;

  private PlanactHttpModule planactHttpModule;

  private DaggerMediaLearnComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DatumModel getDatumModel() {
    // The datums service is requested first and handed to the model provider; a null from either
    // raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        DatumHttpModule_ProvideDatumsModelFactory.proxyProvideDatumsModel(
            datumHttpModule,
            Preconditions.checkNotNull(
                DatumHttpModule_ProvideDatumsServiceFactory.proxyProvideDatumsService(
                    datumHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private PlanctModel getPlanctModel() {
    return Preconditions.checkNotNull(
        PlanactHttpModule_ProvidePlanctModelFactory.proxyProvidePlanctModel(
            planactHttpModule,
            Preconditions.checkNotNull(
                PlanactHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(
                    planactHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private MediaLearnPresenter getMediaLearnPresenter() {
    // Arguments run left to right: cached view, then datum model, then planct model; each inject
    // call gets a new presenter around them.
    return new MediaLearnPresenter(
        provideviewProvider.get(), getDatumModel(), getPlanctModel());
  }

  private void initialize(final Builder builder) {
    // The first get() on this provider fixes the view for the component's lifetime, so later
    // injections receive that same object even when inject is given another activity.
    this.provideviewProvider =
        DoubleCheck.provider(MediaLearnModule_ProvideviewFactory.create(builder.mediaLearnModule));
    this.datumHttpModule = builder.datumHttpModule;
    this.planactHttpModule = builder.planactHttpModule;
  }

  @Override
  public void inject(MediaLearnActivity mediaLearnActivity) {
    injectMediaLearnActivity(mediaLearnActivity);
  }

  private MediaLearnActivity injectMediaLearnActivity(MediaLearnActivity instance) {
    // Sets the presenter field through the activity members injector; the instance is returned,
    // but inject ignores it.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getMediaLearnPresenter());
    return instance;
  }

  public static final class Builder {
    private MediaLearnModule mediaLearnModule;

    private DatumHttpModule datumHttpModule;

    private PlanactHttpModule planactHttpModule;

    private Builder() {}

    public MediaLearnComponent build() {
      if (mediaLearnModule == null) {
        // Required because the builder creates no default for it; the two HTTP modules below are
        // created on demand instead.
        throw new IllegalStateException(
            MediaLearnModule.class.getCanonicalName() + " must be set");
      }
      if (datumHttpModule == null) {
        this.datumHttpModule = new DatumHttpModule();
      }
      if (planactHttpModule == null) {
        // Kept in the builder, so repeated build() calls share these default modules.
        this.planactHttpModule = new PlanactHttpModule();
      }
      return new DaggerMediaLearnComponent(this);
    }

    public Builder mediaLearnModule(MediaLearnModule mediaLearnModule) {
      this.mediaLearnModule = Preconditions.checkNotNull(mediaLearnModule);
      return this;
    }

    public Builder datumHttpModule(DatumHttpModule datumHttpModule) {
      this.datumHttpModule = Preconditions.checkNotNull(datumHttpModule);
      return this;
    }

    public Builder planactHttpModule(PlanactHttpModule planactHttpModule) {
      this.planactHttpModule = Preconditions.checkNotNull(planactHttpModule);
      return this;
    }
  }
}
