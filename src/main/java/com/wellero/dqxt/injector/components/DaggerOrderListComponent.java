/*
 * Supplies an OrderListActivity with its presenter. A Builder gathers two modules, build() checks
 * them, and the constructor stores them through initialize(). Each inject() then builds a fresh
 * presenter from a cached view and a PlanctModel made anew from the HTTP module's account service.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.OrderListModule;
import com.wellero.dqxt.injector.modules.activity.OrderListModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvidePlanctModelFactory;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.mall.OrderListActivity;
import com.wellero.dqxt.ui.mall.contract.OrderListContract;
import com.wellero.dqxt.ui.mall.presenter.OrderListPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderListComponent implements OrderListComponent {
  private PlanactHttpModule planactHttpModule;

  /**
   * Wrapped in DoubleCheck, so the module's view method runs at most once per component and later
   * get() calls return that same view.
   */
  private Provider<OrderListContract.View> provideViewProvider;

  private DaggerOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the account service, then the model from it; either step throws NullPointerException
   * with this message if the module returns null.
   */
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

  private OrderListPresenter getOrderListPresenter() {
    // A new presenter per call: two injections through one component give two presenters sharing
    // one view.
    return new OrderListPresenter(provideViewProvider.get(), getPlanctModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(OrderListModule_ProvideViewFactory.create(builder.orderListModule));

    this.planactHttpModule = builder.planactHttpModule;
  }

  @Override
  public void inject(OrderListActivity orderListActivity) {
    injectOrderListActivity(orderListActivity);
  }

  private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getOrderListPresenter());
    return instance;
  }

  public static final class Builder {
    private PlanactHttpModule planactHttpModule;

    private OrderListModule orderListModule;

    private Builder() {}

    public OrderListComponent build() {
      // The order module has no default, so a missing one fails here rather than at injection.
      if (orderListModule == null) {
        throw new IllegalStateException(
            OrderListModule.class.getCanonicalName() + " must be set");
      }
      if (planactHttpModule == null) {
        // A missing HTTP module is replaced by a default instance, so setting it is optional.
        this.planactHttpModule = new PlanactHttpModule();
      }
      return new DaggerOrderListComponent(this);
    }

    public Builder planactHttpModule(PlanactHttpModule planactHttpModule) {
      // Null is rejected at once rather than read as unset and replaced by the default.
      this.planactHttpModule = Preconditions.checkNotNull(planactHttpModule);
      return this;
    }

    public Builder orderListModule(OrderListModule orderListModule) {
      this.orderListModule = Preconditions.checkNotNull(orderListModule);
      return this;
    }
  }
}
