/*
 * Assembles a ForgetPassWordPresenter from a view and two models and gives it to
 * ForgetPasswordActivity. The Builder insists on a ForgetPassWordModule but fills in default
 * RegistHttpModule and AccountModule instances. At inject time the presenter gets the memoized
 * view, a RegistModel built over a regist service, and an AccountModel built over an account
 * service, in that argument order.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ForgetPassWordModule;
import com.wellero.dqxt.injector.modules.activity.ForgetPassWordModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.AccountModule;
import com.wellero.dqxt.injector.modules.http.AccountModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.AccountModule_ProvideAccounttModelFactory;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule_ProvideRegistModelFactory;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule_ProvideRegistServiceFactory;
import com.wellero.dqxt.net.model.AccountModel;
import com.wellero.dqxt.net.model.RegistModel;
import com.wellero.dqxt.ui.account.modify.ForgetPasswordActivity;
import com.wellero.dqxt.ui.account.presenter.ForgetPassWordPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgetPassWordComponent implements ForgetPassWordComponent {
  private RegistHttpModule registHttpModule;

  private AccountModule accountModule;

  /**
   * DoubleCheck keeps the first view produced by ForgetPassWordModule and returns it on every
   * later get, while both models are rebuilt per presenter.
   */
  private Provider<ForgetPasswordActivity> provideViewProvider;

  private DaggerForgetPassWordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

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

  /**
   * Same pattern as getRegistModel but over AccountModule. Note that the module method name spells
   * "Accountt", and the call must match it exactly.
   */
  private AccountModel getAccountModel() {
    return Preconditions.checkNotNull(
        AccountModule_ProvideAccounttModelFactory.proxyProvideAccounttModel(
            accountModule,
            Preconditions.checkNotNull(
                AccountModule_ProvideAccountServiceFactory.proxyProvideAccountService(accountModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ForgetPassWordPresenter getForgetPassWordPresenter() {
    // Arguments are evaluated left to right: view, then RegistModel, then AccountModel. A null
    // failure in the regist step stops before the account service is requested.
    return new ForgetPassWordPresenter(
        provideViewProvider.get(), getRegistModel(), getAccountModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Only the view provider is built here; the two HTTP modules are just stored and queried
    // lazily whenever a presenter is made.
    this.provideViewProvider =
        DoubleCheck.provider(ForgetPassWordModule_ProvideViewFactory.create(builder.forgetPassWordModule));
    this.registHttpModule = builder.registHttpModule;
    this.accountModule = builder.accountModule;
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    injectForgetPasswordActivity(activity);
  }

  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getForgetPassWordPresenter());
    return instance;
  }

  public static final class Builder {
    private ForgetPassWordModule forgetPassWordModule;
    private RegistHttpModule registHttpModule;
    private AccountModule accountModule;

    private Builder() {}

    /**
     * Example: builder().forgetPassWordModule(m).build() creates both RegistHttpModule and
     * AccountModule with their no-argument constructors. Omitting the ForgetPassWordModule throws
     * IllegalStateException before any default is created.
     */
    public ForgetPassWordComponent build() {
      if (forgetPassWordModule == null) {
        throw new IllegalStateException(
            ForgetPassWordModule.class.getCanonicalName() + " must be set");
      }
      if (registHttpModule == null) {
        this.registHttpModule = new RegistHttpModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      return new DaggerForgetPassWordComponent(this);
    }

    public Builder forgetPassWordModule(ForgetPassWordModule forgetPassWordModule) {
      this.forgetPassWordModule = Preconditions.checkNotNull(forgetPassWordModule);
      return this;
    }

    /**
     * Each setter rejects null with NullPointerException and returns the same Builder, so calls
     * can chain in any order before build().
     */
    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder registHttpModule(RegistHttpModule registHttpModule) {
      this.registHttpModule = Preconditions.checkNotNull(registHttpModule);
      return this;
    }
  }
}
