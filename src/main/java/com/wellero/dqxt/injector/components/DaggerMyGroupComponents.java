/*
 * Hands MyGroupActivity a MyGroupPresenter built from its view and a ChatGroupModel. The view
 * comes from a provider wrapped in DoubleCheck when the component is constructed. The first view
 * produced is therefore cached and reused by every later inject on this component. The chat group
 * service, model and presenter are still created anew per inject, and the Builder requires a
 * MyGroupModule while defaulting the ChatGroupHttpModule.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MyGroupModule;
import com.wellero.dqxt.injector.modules.activity.MyGroupModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule_ProvideChatGroupModelFactory;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule_ProvideChatGroupServiceFactory;
import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.ui.message.MyGroupActivity;
import com.wellero.dqxt.ui.message.presenter.MyGroupPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyGroupComponents implements MyGroupComponents {
  /**
   * Memoizing provider set in initialize; get returns the same view instance for the life of this
   * component.
   */
  private Provider<MyGroupActivity> provideViewProvider;

  private ChatGroupHttpModule chatGroupHttpModule;

  private DaggerMyGroupComponents(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the chat group service, checks it for null, and feeds it with the module into the
   * model factory, checking the model too.
   */
  private ChatGroupModel getChatGroupModel() {
    return Preconditions.checkNotNull(
        ChatGroupHttpModule_ProvideChatGroupModelFactory.proxyProvideChatGroupModel(
            chatGroupHttpModule,
            Preconditions.checkNotNull(
                ChatGroupHttpModule_ProvideChatGroupServiceFactory.proxyProvideChatGroupService(
                    chatGroupHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private MyGroupPresenter getMyGroupPresenter() {
    // Reads the cached view, so two inject calls on one component give two presenters sharing one
    // view.
    return new MyGroupPresenter(provideViewProvider.get(), getChatGroupModel());
  }

  private void initialize(final Builder builder) {

    // DoubleCheck makes the view factory run at most once, lazily on the first get, with
    // thread-safe double-checked locking.
    this.provideViewProvider =
        DoubleCheck.provider(MyGroupModule_ProvideViewFactory.create(builder.myGroupModule));
    this.chatGroupHttpModule = builder.chatGroupHttpModule;
  }

  @Override
  public void inject(MyGroupActivity activity) {
    injectMyGroupActivity(activity);
  }

  private MyGroupActivity injectMyGroupActivity(MyGroupActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getMyGroupPresenter());
    return instance;
  }

  public static final class Builder {
    private MyGroupModule myGroupModule;

    private ChatGroupHttpModule chatGroupHttpModule;

    private Builder() {}

    /**
     * Without myGroupModule this throws IllegalStateException before initialize can pass a null
     * module to the view factory.
     */
    public MyGroupComponents build() {
      if (myGroupModule == null) {
        throw new IllegalStateException(MyGroupModule.class.getCanonicalName() + " must be set");
      }
      if (chatGroupHttpModule == null) {
        this.chatGroupHttpModule = new ChatGroupHttpModule();
      }
      return new DaggerMyGroupComponents(this);
    }

    public Builder myGroupModule(MyGroupModule myGroupModule) {
      this.myGroupModule = Preconditions.checkNotNull(myGroupModule);
      return this;
    }

    public Builder chatGroupHttpModule(ChatGroupHttpModule chatGroupHttpModule) {
      this.chatGroupHttpModule = Preconditions.checkNotNull(chatGroupHttpModule);
      return this;
    }
  }
}
