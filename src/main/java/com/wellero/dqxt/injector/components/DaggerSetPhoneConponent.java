/*
 * Builds a ModifyPhonePresenter from three inputs and injects it into a ModifyPhoneActivity. The
 * view comes from SetPhoneModule, a RegistModel from RegistHttpModule and an AccountModel from
 * AccountModule. The Builder requires SetPhoneModule and creates either HTTP module that was not
 * supplied. The component stores all three modules. Each inject call asks them again, so every
 * presenter gets its own models and services and nothing is cached.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SetPhoneModule;
import com.wellero.dqxt.injector.modules.http.AccountModule;
import com.wellero.dqxt.injector.modules.http.AccountModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.AccountModule_ProvideAccounttModelFactory;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule_ProvideRegistModelFactory;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule_ProvideRegistServiceFactory;
import com.wellero.dqxt.net.model.AccountModel;
import com.wellero.dqxt.net.model.RegistModel;
import com.wellero.dqxt.ui.account.modify.ModifyPhoneActivity;
import com.wellero.dqxt.ui.account.presenter.ModifyPhonePresenter;

import dagger.internal.Preconditions;

public final class DaggerSetPhoneConponent implements SetPhoneConponent {
  /**
   * Required and supplied by the caller; the other two modules may come from the defaults in
   * build().
   */
  private SetPhoneModule setPhoneModule;

  private RegistHttpModule registHttpModule;

  private AccountModule accountModule;

  private DaggerSetPhoneConponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a registration service from registHttpModule and passes it to the model provider of
   * the same module. A null from either provider throws NullPointerException with the message.
   */
  private RegistModel getRegistModel() {
    return Preconditions.checkNotNull(
        RegistHttpModule_ProvideRegistModelFactory.proxyProvideRegistModel(
            registHttpModule, Preconditions.checkNotNull(
                RegistHttpModule_ProvideRegistServiceFactory.proxyProvideRegistService(
                    registHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same two-step pattern as getRegistModel, on accountModule. It is independent of the
   * registration objects, so the two models share no service.
   */
  private AccountModel getAccountModel() {
    return Preconditions.checkNotNull(
        AccountModule_ProvideAccounttModelFactory.proxyProvideAccounttModel(
            accountModule, Preconditions.checkNotNull(
                AccountModule_ProvideAccountServiceFactory.proxyProvideAccountService(accountModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are evaluated left to right: the view is checked first, then the RegistModel is
   * built, then the AccountModel. A null view therefore stops the call before any HTTP object
   * exists, and a failing RegistModel prevents the AccountModel from being made.
   */
  private ModifyPhonePresenter getModifyPhonePresenter() {
    return new ModifyPhonePresenter(
        Preconditions.checkNotNull(
            setPhoneModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getRegistModel(),
        getAccountModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // build() has already filled both HTTP modules and checked setPhoneModule, so all three fields
    // are non-null.
    this.setPhoneModule = builder.setPhoneModule;
    this.registHttpModule = builder.registHttpModule;
    this.accountModule = builder.accountModule;
  }

  @Override
  public void inject(ModifyPhoneActivity modifyPhoneActivity) {
    injectModifyPhoneActivity(modifyPhoneActivity);
  }

  private ModifyPhoneActivity injectModifyPhoneActivity(ModifyPhoneActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getModifyPhonePresenter());
    return instance;
  }

  public static final class Builder {
    private SetPhoneModule setPhoneModule;

    private RegistHttpModule registHttpModule;

    private AccountModule accountModule;

    private Builder() {
    }

    /**
     * Only SetPhoneModule lacks a default; leaving it out throws IllegalStateException with its
     * canonical name. RegistHttpModule and AccountModule are each replaced by a new no-argument
     * instance when missing.
     */
    public SetPhoneConponent build() {
      if (setPhoneModule == null) {
        throw new IllegalStateException(SetPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (registHttpModule == null) {
        this.registHttpModule = new RegistHttpModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      return new DaggerSetPhoneConponent(this);
    }

    public Builder setPhoneModule(SetPhoneModule setPhoneModule) {
      this.setPhoneModule = Preconditions.checkNotNull(setPhoneModule);
      return this;
    }

    /**
     * Overrides the default RegistHttpModule. Null throws NullPointerException immediately.
     */
    public Builder registHttpModule(RegistHttpModule registHttpModule) {
      this.registHttpModule = Preconditions.checkNotNull(registHttpModule);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }
  }
}
