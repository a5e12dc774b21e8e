/*
 * Supplies an ExpertDetailActivity with an ExpertDetailPresenter that needs three collaborators:
 * an ExpertDetailModel, the detail view and a ChatUserModel. The Builder requires the
 * ExpertDetailModule and defaults both HTTP modules, and initialize wraps the expert service and
 * view factories in DoubleCheck while keeping the two HTTP modules for later calls. On each
 * inject, the detail model is made from the cached ExpertService, the view comes from its cached
 * provider, and the chat user model and its service are built anew. The presenter is then set on
 * the activity through the base-activity member injector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ExpertDetailModule;
import com.wellero.dqxt.injector.modules.activity.ExpertDetailModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserModelFactory;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertDetailHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertDetailHttpModule_ProvideServiceFactory;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.net.model.ExpertDetailModel;
import com.wellero.dqxt.net.service.ExpertService;
import com.wellero.dqxt.ui.expert.ExpertDetailActivity;
import com.wellero.dqxt.ui.expert.contract.ExpertDetailContract;
import com.wellero.dqxt.ui.expert.presenter.ExpertDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExpertDetailComponents implements ExpertDetailComponents {
  /**
   * Caching wrapper: the service is created once per component and reused by every detail model
   * made afterwards.
   */
  private Provider<ExpertService> provideServiceProvider;

  /**
   * Kept so that provideModel can be called directly on the module with the cached service.
   */
  private ExpertDetailHttpModule expertDetailHttpModule;

  private Provider<ExpertDetailContract.View> provideViewProvider;

  private ChatUserHttpModule chatUserHttpModule;

  private DaggerExpertDetailComponents(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Unlike the chat user path, the service is not rebuilt here; only the model is new on each
   * call, and a null model throws NullPointerException.
   */
  private ExpertDetailModel getExpertDetailModel() {  
    return Preconditions.checkNotNull(
        expertDetailHttpModule.provideModel(provideServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Two uncached steps: the chat user service is obtained and null-checked, then turned into the
   * model, which is null-checked too.
   */
  private ChatUserModel getChatUserModel() {  
    return Preconditions.checkNotNull(
        ChatUserHttpModule_ProvideChatUserModelFactory.proxyProvideChatUserModel(chatUserHttpModule, Preconditions.checkNotNull(ChatUserHttpModule_ProvideChatUserServiceFactory.proxyProvideChatUserService(chatUserHttpModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ExpertDetailPresenter getExpertDetailPresenter() {  
    // Arguments are built left to right in the presenter's constructor order: detail model, then
    // view, then chat user model.
    return new ExpertDetailPresenter(getExpertDetailModel(), provideViewProvider.get(), getChatUserModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Reads the module from the builder, which build() has already filled with a default if none
    // was set, so the factory is not handed a null module on this path.
    this.provideServiceProvider = DoubleCheck.provider(ExpertDetailHttpModule_ProvideServiceFactory.create(builder.expertDetailHttpModule));
    this.expertDetailHttpModule = builder.expertDetailHttpModule;
    // Only the view provider keeps a reference to the ExpertDetailModule; the component holds no
    // field for it.
    this.provideViewProvider = DoubleCheck.provider(ExpertDetailModule_ProvideViewFactory.create(builder.expertDetailModule));
    this.chatUserHttpModule = builder.chatUserHttpModule;
  }

  @Override
  public void inject(ExpertDetailActivity expertDetailActivity) {  
    injectExpertDetailActivity(expertDetailActivity);
  }

  private ExpertDetailActivity injectExpertDetailActivity(ExpertDetailActivity instance) {  
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getExpertDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ExpertDetailModule expertDetailModule;

    private ExpertDetailHttpModule expertDetailHttpModule;

    private ChatUserHttpModule chatUserHttpModule;

    private Builder() {  
    }

    /**
     * The HTTP default is assigned before the required-module check, so a build that fails on the
     * missing ExpertDetailModule still leaves that default on the builder for a later call.
     */
    public ExpertDetailComponents build() {  
      if (expertDetailHttpModule == null) {
        this.expertDetailHttpModule = new ExpertDetailHttpModule();
      }
      if (expertDetailModule == null) {
        throw new IllegalStateException(ExpertDetailModule.class.getCanonicalName() + " must be set");
      }
      if (chatUserHttpModule == null) {
        this.chatUserHttpModule = new ChatUserHttpModule();
      }
      return new DaggerExpertDetailComponents(this);
    }

    public Builder expertDetailModule(ExpertDetailModule expertDetailModule) {  
      this.expertDetailModule = Preconditions.checkNotNull(expertDetailModule);
      return this;
    }

    public Builder expertDetailHttpModule(ExpertDetailHttpModule expertDetailHttpModule) {  
      this.expertDetailHttpModule = Preconditions.checkNotNull(expertDetailHttpModule);
      return this;
    }

    public Builder chatUserHttpModule(ChatUserHttpModule chatUserHttpModule) {  
      this.chatUserHttpModule = Preconditions.checkNotNull(chatUserHttpModule);
      return this;
    }
  }
}
