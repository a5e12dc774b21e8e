/*
 * Builds a SetInfoPresenter and places it into a SetInfoActivity. The view comes from a provider
 * that initialize wraps once in DoubleCheck, so the first view obtained is kept and reused by
 * every later inject on this component. The AccountModel, with its account service, is rebuilt on
 * each call. The Builder requires SetInfoModule and defaults AccountModule.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SetInfoModule;
import com.wellero.dqxt.injector.modules.activity.SetInfoModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.AccountModule;
import com.wellero.dqxt.injector.modules.http.AccountModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.AccountModule_ProvideAccounttModelFactory;
import com.wellero.dqxt.net.model.AccountModel;
import com.wellero.dqxt.ui.account.modify.SetInfoActivity;
import com.wellero.dqxt.ui.account.presenter.SetInfoPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetInfoConponent implements SetInfoConponent {
  /**
   * Memoizing provider: it yields the same view object for every get() on this component.
   */
  private Provider<SetInfoActivity> provideViewProvider;

  private AccountModule accountModule;

  private DaggerSetInfoConponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates an account service from accountModule and wraps it in a new AccountModel from the same
   * module. A null from either provider throws NullPointerException with this message.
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
   * Only the model is new on each call; the view comes from the cached provider.
   */
  private SetInfoPresenter getSetInfoPresenter() {
    return new SetInfoPresenter(provideViewProvider.get(), getAccountModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // builder.setInfoModule is non-null here because build() checked it.
    this.provideViewProvider =
        DoubleCheck.provider(SetInfoModule_ProvideViewFactory.create(builder.setInfoModule));
    this.accountModule = builder.accountModule;
  }

  @Override
  public void inject(SetInfoActivity setInfoActivity) {
    injectSetInfoActivity(setInfoActivity);
  }

  private SetInfoActivity injectSetInfoActivity(SetInfoActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getSetInfoPresenter());
    return instance;
  }

  public static final class Builder {
    private SetInfoModule setInfoModule;

    private AccountModule accountModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming SetInfoModule when it was never set. Substitutes a new
     * AccountModule when none was given.
     */
    public SetInfoConponent build() {
      if (setInfoModule == null) {
        throw new IllegalStateException(
            SetInfoModule.class.getCanonicalName() + " must be set");
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      return new DaggerSetInfoConponent(this);
    }

    public Builder setInfoModule(SetInfoModule setInfoModule) {
      this.setInfoModule = Preconditions.checkNotNull(setInfoModule);
      return this;
    }

    /**
     * Null throws NullPointerException. Passing a module replaces the default that build() would
     * otherwise create.
     */
    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }
  }
}
