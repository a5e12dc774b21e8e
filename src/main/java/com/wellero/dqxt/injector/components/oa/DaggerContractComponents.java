/*
 * Assembles the contact screen's presenter and places it in a ContractActivity. build requires a
 * ContractModule and creates a default ChatUserHttpModule when none was supplied. initialize keeps
 * a caching provider over the ContractModule factory and stores the HTTP module. On each inject
 * call, getContractPresenter combines the cached view object with a ChatUserModel built anew from
 * the HTTP module, and the MVP base activity's member injector assigns the presenter.
 */
package com.wellero.dqxt.injector.components.oa;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserModelFactory;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserServiceFactory;
import com.wellero.dqxt.injector.modules.oa.ContractModule;
import com.wellero.dqxt.injector.modules.oa.ContractModule_ProvideAllNewsActivityFactory;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.oa.module.contract.ContractActivity;
import com.wellero.dqxt.ui.oa.module.contract.ContractPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContractComponents implements ContractComponents {
  /**
   * Wraps the ContractModule factory so the first object returned is reused for every presenter
   * this component builds.
   */
  private Provider<ContractActivity> provideAllNewsActivityProvider;

  private ChatUserHttpModule chatUserHttpModule;

  private DaggerContractComponents(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the HTTP module twice per invocation, first for a chat-user service and then for a model
   * wrapping it; neither is cached, and a null from either throws NullPointerException with the
   * given message.
   */
  private ChatUserModel getChatUserModel() {
    return Preconditions.checkNotNull(
        ChatUserHttpModule_ProvideChatUserModelFactory.proxyProvideChatUserModel(
            chatUserHttpModule,
            Preconditions.checkNotNull(
                ChatUserHttpModule_ProvideChatUserServiceFactory.proxyProvideChatUserService(
                    chatUserHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ContractPresenter getContractPresenter() {
    return new ContractPresenter(provideAllNewsActivityProvider.get(), getChatUserModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideAllNewsActivityProvider =
        DoubleCheck.provider(
            ContractModule_ProvideAllNewsActivityFactory.create(builder.contractModule));
    this.chatUserHttpModule = builder.chatUserHttpModule;
  }

  @Override
  public void inject(ContractActivity contractActivity) {
    injectContractActivity(contractActivity);
  }

  private ContractActivity injectContractActivity(ContractActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getContractPresenter());
    return instance;
  }

  public static final class Builder {
    private ContractModule contractModule;

    private ChatUserHttpModule chatUserHttpModule;

    private Builder() {}

    public ContractComponents build() {
      if (contractModule == null) {
        throw new IllegalStateException(
            ContractModule.class.getCanonicalName() + " must be set");
      }
      // A missing HTTP module is not an error: a fresh ChatUserHttpModule is created, unlike the
      // required ContractModule.
      if (chatUserHttpModule == null) {
        this.chatUserHttpModule = new ChatUserHttpModule();
      }
      return new DaggerContractComponents(this);
    }

    public Builder contractModule(ContractModule contractModule) {
      this.contractModule = Preconditions.checkNotNull(contractModule);
      return this;
    }

    /**
     * This optional call overrides the default HTTP module; null throws NullPointerException
     * immediately.
     */
    public Builder chatUserHttpModule(ChatUserHttpModule chatUserHttpModule) {
      this.chatUserHttpModule = Preconditions.checkNotNull(chatUserHttpModule);
      return this;
    }
  }
}
