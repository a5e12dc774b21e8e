/*
 * Wires up the presenter for the demand search activity. The Builder requires a SearchDemandModule
 * and creates a default DemandHttpModule if none was given, and build passes both to the
 * component. On each inject, the component gets the view from the view module, builds a demand
 * service and model from the HTTP module, and sets a new SearchDemandPresenter on the activity.
 * Nothing is reused between inject calls.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SearchDemandModule;
import com.wellero.dqxt.injector.modules.activity.SearchDemandModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.DemandHttpModule;
import com.wellero.dqxt.injector.modules.http.DemandHttpModule_ProvideDemandModelFactory;
import com.wellero.dqxt.injector.modules.http.DemandHttpModule_ProvideDemandServiceFactory;
import com.wellero.dqxt.net.model.DemandModel;
import com.wellero.dqxt.ui.demand.SearchDemandActivity;
import com.wellero.dqxt.ui.demand.presenter.SearchDemandPresenter;

import dagger.internal.Preconditions;

public final class DaggerSearchDemandComponent implements SearchDemandComponent {
  /**
   * The module itself is held rather than a cached provider, so its view method runs again on
   * every inject.
   */
  private SearchDemandModule searchDemandModule;

  private DemandHttpModule demandHttpModule;

  private DaggerSearchDemandComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DemandModel getDemandModel() {
    // The service is created and null-checked before the model method receives it. A null from
    // either method throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        DemandHttpModule_ProvideDemandModelFactory.proxyProvideDemandModel(
            demandHttpModule,
            Preconditions.checkNotNull(
                DemandHttpModule_ProvideDemandServiceFactory.proxyProvideDemandService(
                    demandHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private SearchDemandPresenter getSearchDemandPresenter() {
    // Arguments are evaluated left to right, so the view is fetched and checked before any HTTP
    // objects are built.
    return new SearchDemandPresenter(
        Preconditions.checkNotNull(
            SearchDemandModule_ProvideViewFactory.proxyProvideView(searchDemandModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        getDemandModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.searchDemandModule = builder.searchDemandModule;
    this.demandHttpModule = builder.demandHttpModule;
  }

  @Override
  public void inject(SearchDemandActivity searchDemandActivity) {
    injectSearchDemandActivity(searchDemandActivity);
  }

  private SearchDemandActivity injectSearchDemandActivity(SearchDemandActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getSearchDemandPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchDemandModule searchDemandModule;

    private DemandHttpModule demandHttpModule;

    private Builder() {}

    public SearchDemandComponent build() {
      // Only the view module is required; a missing DemandHttpModule becomes a default instance
      // before the component copies both fields.
      if (searchDemandModule == null) {
        throw new IllegalStateException(SearchDemandModule.class.getCanonicalName() + " must be set");
      }
      if (demandHttpModule == null) {
        this.demandHttpModule = new DemandHttpModule();
      }
      return new DaggerSearchDemandComponent(this);
    }

    public Builder searchDemandModule(SearchDemandModule searchDemandModule) {
      // checkNotNull throws at once on null, so build's null test can only catch the case where
      // this setter was never called.
      this.searchDemandModule = Preconditions.checkNotNull(searchDemandModule);
      return this;
    }

    public Builder demandHttpModule(DemandHttpModule demandHttpModule) {
      this.demandHttpModule = Preconditions.checkNotNull(demandHttpModule);
      return this;
    }
  }
}
