/*
 * Provides CreateChatGroupActivity with a CreateChatGroupPresenter made from the cached activity
 * view, a ChatUserModel and a ChatGroupModel. The Builder requires CreateChatGroupModule and
 * defaults both HTTP modules. The constructor's initialize then wraps the view factory in
 * DoubleCheck and stores the two HTTP modules. Every inject call builds a new presenter and two
 * new models but reuses the view first obtained from CreateChatGroupModule. The two model getters
 * share no state, each using only its own module.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.CreateChatGroupModule;
import com.wellero.dqxt.injector.modules.activity.CreateChatGroupModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule_ProvideChatGroupModelFactory;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule_ProvideChatGroupServiceFactory;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserModelFactory;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserServiceFactory;
import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.CreateChatGroupActivity;
import com.wellero.dqxt.ui.message.presenter.CreateChatGroupPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateChatGroupComponent implements CreateChatGroupComponent {
  /**
   * Memoized by DoubleCheck, so repeated inject calls on one component pass the same
   * CreateChatGroupActivity view to each new presenter.
   */
  private Provider<CreateChatGroupActivity> provideViewProvider;

  private ChatUserHttpModule chatUserHttpModule;

  private ChatGroupHttpModule chatGroupHttpModule;

  private DaggerCreateChatGroupComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the chat user service, then the ChatUserModel on top of it, both from
   * chatUserHttpModule and both null-checked.
   */
  @SuppressWarnings("unchecked")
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

  /**
   * Mirrors getChatUserModel for chatGroupHttpModule: the group service comes first, then the
   * ChatGroupModel. A null at either step throws NullPointerException with the shown message.
   */
  @SuppressWarnings("unchecked")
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

  /**
   * Constructor arguments are view, user model and group model in that order, and Java's
   * left-to-right evaluation creates the user model before the group model.
   */
  private CreateChatGroupPresenter getCreateChatGroupPresenter() {
    return new CreateChatGroupPresenter(
        provideViewProvider.get(), getChatUserModel(), getChatGroupModel());
  }

  /**
   * Only the view provider keeps a reference to CreateChatGroupModule; the HTTP modules are stored
   * as they are for the model getters.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(CreateChatGroupModule_ProvideViewFactory.create(builder.createChatGroupModule));

    this.chatUserHttpModule = builder.chatUserHttpModule;

    this.chatGroupHttpModule = builder.chatGroupHttpModule;
  }

  @Override
  public void inject(CreateChatGroupActivity activity) {
    injectCreateChatGroupActivity(activity);
  }

  private CreateChatGroupActivity injectCreateChatGroupActivity(CreateChatGroupActivity instance) {
    MVPBaseActivity_MembersInjector.<CreateChatGroupPresenter>injectMPresenter(
        instance, getCreateChatGroupPresenter());
    return instance;
  }

  public static final class Builder {
    private CreateChatGroupModule createChatGroupModule;

    private ChatUserHttpModule chatUserHttpModule;

    private ChatGroupHttpModule chatGroupHttpModule;

    private Builder() {
    }

    /**
     * Checks run in order: a missing CreateChatGroupModule throws IllegalStateException first.
     * Then an absent ChatUserHttpModule or ChatGroupHttpModule is replaced by a new instance.
     */
    public CreateChatGroupComponent build() {
      if (createChatGroupModule == null) {
        throw new IllegalStateException(CreateChatGroupModule.class.getCanonicalName() + " must be set");
      }
      if (chatUserHttpModule == null) {
        this.chatUserHttpModule = new ChatUserHttpModule();
      }
      if (chatGroupHttpModule == null) {
        this.chatGroupHttpModule = new ChatGroupHttpModule();
      }
      return new DaggerCreateChatGroupComponent(this);
    }

    public Builder createChatGroupModule(CreateChatGroupModule createChatGroupModule) {
      this.createChatGroupModule = Preconditions.checkNotNull(createChatGroupModule);
      return this;
    }

    public Builder chatUserHttpModule(ChatUserHttpModule chatUserHttpModule) {
      this.chatUserHttpModule = Preconditions.checkNotNull(chatUserHttpModule);
      return this;
    }

    /**
     * Null throws NullPointerException here instead of reaching the default in build.
     */
    public Builder chatGroupHttpModule(ChatGroupHttpModule chatGroupHttpModule) {
      this.chatGroupHttpModule = Preconditions.checkNotNull(chatGroupHttpModule);
      return this;
    }
  }
}
