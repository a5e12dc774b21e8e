/*
 * Provides InvoiceDetailActivity with an InvoiceDetailPresenter. It follows the invoice
 * component's pattern with a different view module: the Builder requires an InvoiceDetailModule
 * and defaults the PlanactHttpModule. On each inject the presenter receives the one memoized view
 * plus a newly requested PlanctModel, built from the service that the HTTP module's
 * provideAccountService returns.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.InvoiceDetailModule;
import com.wellero.dqxt.injector.modules.activity.InvoiceDetailModule_ProvideviewFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvidePlanctModelFactory;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.InvoiceDetailActivity;
import com.wellero.dqxt.ui.plan.presenter.InvoiceDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvoiceDetailComponent implements InvoiceDetailComponent {
  private PlanactHttpModule planactHttpModule;

  /**
   * Holds the InvoiceDetailModule view behind DoubleCheck, so it is created on first use and
   * shared by all later presenters from this component.
   */
  private Provider<InvoiceDetailActivity> provideviewProvider;

  private DaggerInvoiceDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PlanctModel getPlanctModel() {
    // The service is fetched and null-checked before the model is built from it. A null from
    // either module method surfaces as NullPointerException with the text below, and no caching
    // happens between calls.
    return Preconditions.checkNotNull(
        PlanactHttpModule_ProvidePlanctModelFactory.proxyProvidePlanctModel(
            planactHttpModule,
            Preconditions.checkNotNull(
                PlanactHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(
                    planactHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private InvoiceDetailPresenter getInvoiceDetailPresenter() {
    return new InvoiceDetailPresenter(provideviewProvider.get(), getPlanctModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Requires builder.invoiceDetailModule to be non-null, which build() enforces before calling
    // the constructor.
    this.provideviewProvider =
        DoubleCheck.provider(InvoiceDetailModule_ProvideviewFactory.create(builder.invoiceDetailModule));
    this.planactHttpModule = builder.planactHttpModule;
  }

  @Override
  public void inject(InvoiceDetailActivity activity) {
    injectInvoiceDetailActivity(activity);
  }

  /**
   * Builds a fresh InvoiceDetailPresenter and passes it with the activity to injectMPresenter. The
   * returned instance is ignored by inject.
   */
  private InvoiceDetailActivity injectInvoiceDetailActivity(InvoiceDetailActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getInvoiceDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private InvoiceDetailModule invoiceDetailModule;
    private PlanactHttpModule planactHttpModule;

    private Builder() {}

    /**
     * A missing InvoiceDetailModule throws IllegalStateException with its canonical name. A
     * missing PlanactHttpModule is replaced with a default instance.
     */
    public InvoiceDetailComponent build() {
      if (invoiceDetailModule == null) {
        throw new IllegalStateException(
            InvoiceDetailModule.class.getCanonicalName() + " must be set");
      }
      if (planactHttpModule == null) {
        this.planactHttpModule = new PlanactHttpModule();
      }
      return new DaggerInvoiceDetailComponent(this);
    }

    /**
     * The setters may be called in either order; each throws NullPointerException on null and
     * returns this Builder for chaining.
     */
    public Builder planactHttpModule(PlanactHttpModule planactHttpModule) {
      this.planactHttpModule = Preconditions.checkNotNull(planactHttpModule);
      return this;
    }

    public Builder invoiceDetailModule(InvoiceDetailModule invoiceDetailModule) {
      this.invoiceDetailModule = Preconditions.checkNotNull(invoiceDetailModule);
      return this;
    }
  }
}
