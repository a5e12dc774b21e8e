/*
 * Builds a ValveComponent and uses it to set the presenter of a ValveFragment. Builder needs a
 * ValveModule and creates a MaturityHttpModule when none is given. Each inject call builds a new
 * ValvePresenter from the DoubleCheck-cached view and a MaturityModel obtained from the maturity
 * service.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.ValveModule;
import com.wellero.dqxt.injector.modules.fragment.ValveModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityModelFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityServiceFactory;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.fragment.ValveFragment;
import com.wellero.dqxt.ui.maturity.presenter.ValvePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerValveComponent implements ValveComponent {
  private Provider<ValveFragment> provideViewProvider;

  private MaturityHttpModule maturityHttpModule;

  private DaggerValveComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ValveFragment fragment) {
    injectValveFragment(fragment);
  }

  private void initialize(final Builder builder) {

    // DoubleCheck makes the ValveModule factory run at most once per component, so repeated
    // injections reuse one view object.
    this.provideViewProvider = DoubleCheck.provider(ValveModule_ProvideViewFactory.create(builder.valveModule));

    this.maturityHttpModule = builder.maturityHttpModule;
  }

  /**
   * The maturity service is requested from the module and null-checked, then passed to the
   * module's model method. A null from either call throws NullPointerException, and both run on
   * every call.
   */
  private MaturityModel getMaturityModel() {
    return Preconditions.checkNotNull(
        MaturityHttpModule_ProvideMaturityModelFactory.proxyProvideMaturityModel(maturityHttpModule,
            Preconditions.checkNotNull(
                MaturityHttpModule_ProvideMaturityServiceFactory.proxyProvideMaturityService(maturityHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ValvePresenter getValvePresenter() {
    return new ValvePresenter(provideViewProvider.get(), getMaturityModel());
  }

  private ValveFragment injectValveFragment(ValveFragment instance) {
    // A fresh ValvePresenter is created and stored into the fragment on every inject.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getValvePresenter());
    return instance;
  }

  public static final class Builder {
    private ValveModule valveModule;

    private MaturityHttpModule maturityHttpModule;

    private Builder() {
    }

    /**
     * ValveModule must be set beforehand, otherwise IllegalStateException. MaturityHttpModule
     * falls back to a new instance, so only ValveModule is mandatory.
     */
    public ValveComponent build() {
      if (valveModule == null) {
        throw new IllegalStateException(ValveModule.class.getCanonicalName() + " must be set");
      }
      if (maturityHttpModule == null) {
        this.maturityHttpModule = new MaturityHttpModule();
      }
      return new DaggerValveComponent(this);
    }

    public Builder valveModule(ValveModule valveModule) {
      this.valveModule = Preconditions.checkNotNull(valveModule);
      return this;
    }

    public Builder maturityHttpModule(MaturityHttpModule maturityHttpModule) {
      this.maturityHttpModule = Preconditions.checkNotNull(maturityHttpModule);
      return this;
    }
  }
}
