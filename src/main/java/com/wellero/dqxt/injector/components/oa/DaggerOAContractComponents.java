/*
 * Assembles the OAContactFragment's presenter from an OAContractModule and a ChatUserHttpModule.
 * The Builder insists on the OAContractModule and falls back to a new ChatUserHttpModule.
 * initialize stores a caching provider over the former and a reference to the latter. Each inject
 * call builds one OAContactPresenter from the cached view object and a freshly made ChatUserModel,
 * then hands it to the MVP base fragment's member injector.
 */
package com.wellero.dqxt.injector.components.oa;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserModelFactory;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserServiceFactory;
import com.wellero.dqxt.injector.modules.oa.OAContractModule;
import com.wellero.dqxt.injector.modules.oa.OAContractModule_ProvideAllNewsActivityFactory;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.oa.fragment.OAContactFragment;
import com.wellero.dqxt.ui.oa.presenter.OAContactPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOAContractComponents implements OAContractComponents {
  /**
   * Once the factory has run, this returns the same OAContactFragment-typed object on every get,
   * so repeat injections through this component share it.
   */
  private Provider<OAContactFragment> provideAllNewsActivityProvider;

  private ChatUserHttpModule chatUserHttpModule;

  private DaggerOAContractComponents(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The service is produced first because the model factory takes it as its second argument; both
   * are built again on every call and must be non-null, or NullPointerException is thrown.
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

  private OAContactPresenter getOAContactPresenter() {
    return new OAContactPresenter(provideAllNewsActivityProvider.get(), getChatUserModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideAllNewsActivityProvider =
        DoubleCheck.provider(
            OAContractModule_ProvideAllNewsActivityFactory.create(builder.oAContractModule));
    this.chatUserHttpModule = builder.chatUserHttpModule;
  }

  @Override
  public void inject(OAContactFragment fragment) {
    injectOAContactFragment(fragment);
  }

  private OAContactFragment injectOAContactFragment(OAContactFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getOAContactPresenter());
    return instance;
  }

  public static final class Builder {
    private OAContractModule oAContractModule;

    private ChatUserHttpModule chatUserHttpModule;

    private Builder() {}

    public OAContractComponents build() {
      // Throws IllegalStateException naming OAContractModule when it was not set; the HTTP module
      // below is optional and defaults to a new instance.
      if (oAContractModule == null) {
        throw new IllegalStateException(
            OAContractModule.class.getCanonicalName() + " must be set");
      }
      if (chatUserHttpModule == null) {
        this.chatUserHttpModule = new ChatUserHttpModule();
      }
      return new DaggerOAContractComponents(this);
    }

    public Builder oAContractModule(OAContractModule oAContractModule) {
      this.oAContractModule = Preconditions.checkNotNull(oAContractModule);
      return this;
    }

    /**
     * Null is rejected here with NullPointerException, so build's default applies only when this
     * is never called.
     */
    public Builder chatUserHttpModule(ChatUserHttpModule chatUserHttpModule) {
      this.chatUserHttpModule = Preconditions.checkNotNull(chatUserHttpModule);
      return this;
    }
  }
}
