/*
 * Creates an InvoicePresenter for InvoiceActivity. The Builder needs an InvoiceModule and uses a
 * default PlanactHttpModule when none is given. Each inject combines the DoubleCheck-cached view
 * with a PlanctModel that PlanactHttpModule builds from a service it supplies through
 * provideAccountService, then passes the presenter to the base activity's members injector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.InvoiceModule;
import com.wellero.dqxt.injector.modules.activity.InvoiceModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvidePlanctModelFactory;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.uplan.Contract.InvoicePresenter;
import com.wellero.dqxt.ui.uplan.InvoiceActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvoiceComponent implements InvoiceComponent {
  private PlanactHttpModule planactHttpModule;

  /**
   * DoubleCheck makes the InvoiceModule view a single lazily created object per component, shared
   * by every presenter built here.
   */
  private Provider<InvoiceActivity> provideViewProvider;

  private DaggerInvoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PlanctModel getPlanctModel() {
    // The inner call gets the service and the outer call passes it to the PlanctModel factory.
    // Both results must be non-null or a NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        PlanactHttpModule_ProvidePlanctModelFactory.proxyProvidePlanctModel(
            planactHttpModule,
            Preconditions.checkNotNull(
                PlanactHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(
                    planactHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private InvoicePresenter getInvoicePresenter() {
    return new InvoicePresenter(provideViewProvider.get(), getPlanctModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both assignments happen once, in the constructor; later inject calls only read these fields.
    this.provideViewProvider =
        DoubleCheck.provider(InvoiceModule_ProvideViewFactory.create(builder.invoiceModule));
    this.planactHttpModule = builder.planactHttpModule;
  }

  @Override
  public void inject(InvoiceActivity activity) {
    injectInvoiceActivity(activity);
  }

  /**
   * The presenter is built before injection and is never reused, because getInvoicePresenter
   * constructs a new one each time.
   */
  private InvoiceActivity injectInvoiceActivity(InvoiceActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getInvoicePresenter());
    return instance;
  }

  public static final class Builder {
    private InvoiceModule invoiceModule;
    private PlanactHttpModule planactHttpModule;

    private Builder() {}

    /**
     * Example: builder().planactHttpModule(h).build() throws IllegalStateException because
     * invoiceModule is unset. builder().invoiceModule(m).build() succeeds with a new
     * PlanactHttpModule.
     */
    public InvoiceComponent build() {
      if (invoiceModule == null) {
        throw new IllegalStateException(InvoiceModule.class.getCanonicalName() + " must be set");
      }
      if (planactHttpModule == null) {
        this.planactHttpModule = new PlanactHttpModule();
      }
      return new DaggerInvoiceComponent(this);
    }

    public Builder invoiceModule(InvoiceModule invoiceModule) {
      this.invoiceModule = Preconditions.checkNotNull(invoiceModule);
      return this;
    }

    /**
     * Rejects null with NullPointerException. A non-null module replaces the default that build()
     * would otherwise create.
     */
    public Builder planactHttpModule(PlanactHttpModule planactHttpModule) {
      this.planactHttpModule = Preconditions.checkNotNull(planactHttpModule);
      return this;
    }
  }
}
