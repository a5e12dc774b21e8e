/*
 * Builds the object graph for the verification fragment. The builder collects a required
 * VerificationModule and an optional RegistHttpModule. initialize wraps the view factory in a
 * memoizing provider and keeps the HTTP module. inject then hands the fragment a freshly built
 * VerificationPresenter. That presenter gets the cached view plus a RegistModel made from a new
 * regist service on each call, so only the view is shared between injections through one
 * component.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.VerificationModule;
import com.wellero.dqxt.injector.modules.fragment.VerificationModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule_ProvideRegistModelFactory;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule_ProvideRegistServiceFactory;
import com.wellero.dqxt.net.model.RegistModel;
import com.wellero.dqxt.ui.account.modify.VerificaitonFragment;
import com.wellero.dqxt.ui.account.presenter.VerificationPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerVerificationComponent implements VerificationComponent {
  /**
   * Wrapped in DoubleCheck, so the module's view factory runs once and every later get returns
   * that same fragment instance.
   */
  private Provider<VerificaitonFragment> provideViewProvider;

  private RegistHttpModule registHttpModule;

  private DaggerVerificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the regist service first, then passes it with the module to the model provider. Each
   * result is null-checked, and nothing is cached, so every call creates a new service and a new
   * model.
   */
  private RegistModel getRegistModel() {
    return Preconditions.checkNotNull(
        RegistHttpModule_ProvideRegistModelFactory.proxyProvideRegistModel(
            registHttpModule,
            Preconditions.checkNotNull(
                RegistHttpModule_ProvideRegistServiceFactory.proxyProvideRegistService(
                    registHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private VerificationPresenter getVerificationPresenter() {
    return new VerificationPresenter(
        provideViewProvider.get(), getRegistModel());
  }

  /**
   * Runs from the constructor before any inject call, because the presenter path reads both fields
   * and would hit a null provider or module otherwise.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(
            VerificationModule_ProvideViewFactory.create(builder.verificationModule));

    this.registHttpModule = builder.registHttpModule;
  }

  @Override
  public void inject(VerificaitonFragment fragment) {
    injectVerificaitonFragment(fragment);
  }

  private VerificaitonFragment injectVerificaitonFragment(VerificaitonFragment instance) {
    // A new presenter is built on each call, so two injections get two presenters that share one
    // view.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getVerificationPresenter());
    return instance;
  }

  public static final class Builder {
    private VerificationModule verificationModule;

    private RegistHttpModule registHttpModule;

    private Builder() {}

    public VerificationComponent build() {
      if (verificationModule == null) {
        throw new IllegalStateException(
            VerificationModule.class.getCanonicalName() + " must be set");
      }
      // The HTTP module falls back to a no-argument instance, so only VerificationModule is
      // mandatory; leaving it unset makes build throw IllegalStateException naming that class.
      if (registHttpModule == null) {
        this.registHttpModule = new RegistHttpModule();
      }
      return new DaggerVerificationComponent(this);
    }

    public Builder verificationModule(VerificationModule verificationModule) {
      this.verificationModule = Preconditions.checkNotNull(verificationModule);
      return this;
    }

    public Builder registHttpModule(RegistHttpModule registHttpModule) {
      this.registHttpModule = Preconditions.checkNotNull(registHttpModule);
      return this;
    }
  }
}
