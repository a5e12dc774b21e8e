/*
 * Gives an ExpertAllActivity a presenter that needs three inputs: a view from ExpertAllModule, an
 * ExpertModel and a DatumModel. The builder requires the activity module and makes default
 * instances of both HTTP modules when they were not supplied. initialize only copies the three
 * modules. Every inject call rebuilds the whole chain: it asks for the view, builds each service
 * and then its model, and creates a new presenter. No instance is shared between calls.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ExpertAllModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideModelFactory;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertAllActivity;
import com.wellero.dqxt.ui.expert.presenter.ExpertAllPresenter;

import dagger.internal.Preconditions;

public final class DaggerExpertAllComponent implements ExpertAllComponent {
  /**
   * The only module with no default; its provideAllNewsActivity() supplies the presenter's view.
   */
  private ExpertAllModule expertAllModule;

  /**
   * Source of the expert service and model; build() fills it in when the caller omits it.
   */
  private ExpertHttpModule expertHttpModule;

  /**
   * Source of the datum service and model, defaulted the same way as the expert module.
   */
  private DatumHttpModule datumHttpModule;

  private DaggerExpertAllComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the service through the module, checks it for null and passes it to the model method,
   * whose result is checked as well. A new pair is made on each call.
   */
  private ExpertModel getExpertModel() {
    return Preconditions.checkNotNull(
        ExpertHttpModule_ProvideModelFactory.proxyProvideModel(
            expertHttpModule,
            Preconditions.checkNotNull(
                ExpertHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(
                    expertHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same two-step chain as getExpertModel but on the datum module; the two models do not share a
   * service.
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
   * Order matters only for side effects: the view is obtained first, then the expert chain, then
   * the datum chain, and a null from any of them stops construction with NullPointerException.
   */
  private ExpertAllPresenter getExpertAllPresenter() {
    return new ExpertAllPresenter(
        Preconditions.checkNotNull(
            expertAllModule.provideAllNewsActivity(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getExpertModel(),
        getDatumModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.expertAllModule = builder.expertAllModule;

    this.expertHttpModule = builder.expertHttpModule;

    this.datumHttpModule = builder.datumHttpModule;
  }

  @Override
  public void inject(ExpertAllActivity expertAllActivity) {
    injectExpertAllActivity(expertAllActivity);
  }

  private ExpertAllActivity injectExpertAllActivity(ExpertAllActivity instance) {
    // Each call stores a brand-new presenter with new models in the activity.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getExpertAllPresenter());
    return instance;
  }

  public static final class Builder {
    private ExpertAllModule expertAllModule;

    private ExpertHttpModule expertHttpModule;

    private DatumHttpModule datumHttpModule;

    private Builder() {}

    public ExpertAllComponent build() {
      // Fails fast when the activity module is missing, since nothing else can supply the view.
      if (expertAllModule == null) {
        throw new IllegalStateException(
            ExpertAllModule.class.getCanonicalName() + " must be set");
      }
      // The two HTTP modules are checked independently, so the caller may supply one, both or
      // neither.
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      if (datumHttpModule == null) {
        this.datumHttpModule = new DatumHttpModule();
      }
      return new DaggerExpertAllComponent(this);
    }

    /**
     * Setters can be called in any order before build(); calling one twice keeps the last non-null
     * value, and a null argument throws at once.
     */
    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }

    public Builder expertAllModule(ExpertAllModule expertAllModule) {
      this.expertAllModule = Preconditions.checkNotNull(expertAllModule);
      return this;
    }

    public Builder datumHttpModule(DatumHttpModule datumHttpModule) {
      this.datumHttpModule = Preconditions.checkNotNull(datumHttpModule);
      return this;
    }
  }
}
