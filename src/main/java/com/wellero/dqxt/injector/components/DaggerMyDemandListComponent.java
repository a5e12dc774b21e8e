/*
 * Connects MyDemandListActivty to a MyDemandListPresenter. The Builder needs a MyDemandListModule
 * and creates a DemandHttpModule if none is given. On inject, the view comes through the module's
 * generated factory proxy and a DemandModel is built from the module's demand service. The
 * resulting presenter is set on the activity via the base activity's members injector, and each
 * inject builds a new service, model and presenter.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MyDemandListModule;
import com.wellero.dqxt.injector.modules.activity.MyDemandListModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.DemandHttpModule;
import com.wellero.dqxt.injector.modules.http.DemandHttpModule_ProvideDemandModelFactory;
import com.wellero.dqxt.injector.modules.http.DemandHttpModule_ProvideDemandServiceFactory;
import com.wellero.dqxt.net.model.DemandModel;
import com.wellero.dqxt.ui.demand.MyDemandListActivty;
import com.wellero.dqxt.ui.demand.presenter.MyDemandListPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerMyDemandListComponent implements MyDemandListComponent {
  private MyDemandListModule myDemandListModule;

  private DemandHttpModule demandHttpModule;

  private DaggerMyDemandListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unused")
  private DemandModel getDemandModel() {
    // The demand service is created and null-checked first, then given with the same module to the
    // model factory; a null at either step throws NullPointerException rather than yielding a
    // half-built model.
    return Preconditions.checkNotNull(
        DemandHttpModule_ProvideDemandModelFactory.proxyProvideDemandModel(
            demandHttpModule,
            Preconditions.checkNotNull(
                DemandHttpModule_ProvideDemandServiceFactory.proxyProvideDemandService(
                    demandHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * 注入我对应的 presenter  ，即presenter 用到到的 view ，和Model
   */
  @SuppressWarnings("unused")
  private MyDemandListPresenter getMyDemandListPresenter() {
    // The view is obtained through the generated factory's static proxy, which takes the module
    // instance, rather than through a cached provider, so it is requested again for every
    // presenter.
    return new MyDemandListPresenter(
        Preconditions.checkNotNull(
            MyDemandListModule_ProvideViewFactory.proxyProvideView(myDemandListModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        getDemandModel());
  }

  private void initialize(final Builder builder) {

    this.myDemandListModule = builder.myDemandListModule;
    this.demandHttpModule = builder.demandHttpModule;
  }

  @Override
  public void inject(MyDemandListActivty activty) {
    injectMyDemandListActivty(activty);
  }

  private MyDemandListActivty injectMyDemandListActivty(MyDemandListActivty instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getMyDemandListPresenter());
    return instance;
  }

  public static final class Builder {
    private MyDemandListModule myDemandListModule;

    private DemandHttpModule demandHttpModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when the activity module is absent; the HTTP module defaults to
     * a new instance, so initialize always sees both set.
     */
    public MyDemandListComponent build() {
      if (myDemandListModule == null) {
        throw new IllegalStateException(MyDemandListModule.class.getCanonicalName() + " must be set");
      }
      if (demandHttpModule == null) {
        this.demandHttpModule = new DemandHttpModule();
      }
      return new DaggerMyDemandListComponent(this);
    }

    public Builder myDemandListModule(MyDemandListModule myDemandListModule) {
      this.myDemandListModule = Preconditions.checkNotNull(myDemandListModule);
      return this;
    }

    /**
     * Optional; supplying a module replaces the default that build would create.
     */
    public Builder demandHttpModule(DemandHttpModule demandHttpModule) {
      this.demandHttpModule = Preconditions.checkNotNull(demandHttpModule);
      return this;
    }
  }
}
