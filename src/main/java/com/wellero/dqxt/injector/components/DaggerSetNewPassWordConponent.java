/*
 * Injects a SetNewPassWordPresenter into a SetNewPassWordActivity. The view is read through a
 * DoubleCheck provider that is set up once in initialize, so every inject on one component
 * receives the same view object. Each inject builds a fresh AccountModel on a fresh account
 * service. The Builder must receive SetNewPassWordModule; AccountModule is created when omitted.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SetNewPassWordModule;
import com.wellero.dqxt.injector.modules.activity.SetNewPassWordModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.AccountModule;
import com.wellero.dqxt.injector.modules.http.AccountModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.AccountModule_ProvideAccounttModelFactory;
import com.wellero.dqxt.net.model.AccountModel;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;
import com.wellero.dqxt.ui.account.presenter.SetNewPassWordPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetNewPassWordConponent implements SetNewPassWordConponent {
  /**
   * Wrapped in DoubleCheck, so the first view it returns is stored and returned again on every
   * later get().
   */
  private Provider<SetNewPassWordActivity> provideViewProvider;

  private AccountModule accountModule;

  private DaggerSetNewPassWordConponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two steps, both null-checked: a service from accountModule, then a model built around it by
   * the same module. A null at either step throws NullPointerException with the message below.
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
   * The view is taken from the cached provider; the model is new on each call.
   */
  private SetNewPassWordPresenter getSetNewPassWordPresenter() {
    return new SetNewPassWordPresenter(provideViewProvider.get(), getAccountModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The memoizing wrapper is created once here, so caching spans the lifetime of the component,
    // not a single inject.
    this.provideViewProvider =
        DoubleCheck.provider(
            SetNewPassWordModule_ProvideViewFactory.create(builder.setNewPassWordModule));
    this.accountModule = builder.accountModule;
  }

  @Override
  public void inject(SetNewPassWordActivity setNewPassWordActivity) {
    injectSetNewPassWordActivity(setNewPassWordActivity);
  }

  /**
   * Sets mPresenter through the injector of the base activity. inject discards the returned
   * instance.
   */
  private SetNewPassWordActivity injectSetNewPassWordActivity(
      SetNewPassWordActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(
        instance, getSetNewPassWordPresenter());
    return instance;
  }

  public static final class Builder {
    private SetNewPassWordModule setNewPassWordModule;

    private AccountModule accountModule;

    private Builder() {
    }

    /**
     * Without the activity module, build() throws IllegalStateException naming it. AccountModule
     * falls back to a new instance, so the fields set in initialize are never null.
     */
    public SetNewPassWordConponent build() {
      if (setNewPassWordModule == null) {
        throw new IllegalStateException(
            SetNewPassWordModule.class.getCanonicalName() + " must be set");
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      return new DaggerSetNewPassWordConponent(this);
    }

    public Builder setNewPassWordModule(SetNewPassWordModule setNewPassWordModule) {
      this.setNewPassWordModule = Preconditions.checkNotNull(setNewPassWordModule);
      return this;
    }

    /**
     * Rejects null with NullPointerException, so build() sees null only when this was never
     * called.
     */
    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }
  }
}
