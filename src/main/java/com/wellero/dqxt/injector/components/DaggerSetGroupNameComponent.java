/*
 * Puts a SetGroupNamePresenter into a SetGroupNameActivity. The presenter is built from the view
 * that SetGroupNameModule provides and from a ChatGroupModel that ChatGroupHttpModule produces.
 * The Builder must be given the activity module. The chat group module is created when absent. The
 * component holds both modules, and on every inject it asks them again, so no presenter, model or
 * service outlives one call.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SetGroupNameModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule_ProvideChatGroupModelFactory;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule_ProvideChatGroupServiceFactory;
import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.ui.message.SetGroupNameActivity;
import com.wellero.dqxt.ui.message.presenter.SetGroupNamePresenter;

import dagger.internal.Preconditions;

public final class DaggerSetGroupNameComponent implements SetGroupNameComponent {
  private ChatGroupHttpModule chatGroupHttpModule;

  private SetGroupNameModule setGroupNameModule;

  private DaggerSetGroupNameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The service is made first from chatGroupHttpModule and then handed to the model provider of
   * the same module. A null from either provider throws NullPointerException here, not later
   * inside the presenter.
   */
  private ChatGroupModel getChatGroupModel() {
    return Preconditions.checkNotNull(
        ChatGroupHttpModule_ProvideChatGroupModelFactory.proxyProvideChatGroupModel(
            chatGroupHttpModule, Preconditions.checkNotNull(
                ChatGroupHttpModule_ProvideChatGroupServiceFactory.proxyProvideChatGroupService(
                    chatGroupHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A new presenter is made for each inject. The view is fetched and null-checked before the model
   * is created, following left-to-right argument evaluation.
   */
  private SetGroupNamePresenter getSetGroupNamePresenter() {
    return new SetGroupNamePresenter(
        Preconditions.checkNotNull(
            setGroupNameModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getChatGroupModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // build() has already ensured both modules are present, so these fields are never null after
    // construction.
    this.setGroupNameModule = builder.setGroupNameModule;
    this.chatGroupHttpModule = builder.chatGroupHttpModule;
  }

  @Override
  public void inject(SetGroupNameActivity setGroupNameActivity) {
    injectSetGroupNameActivity(setGroupNameActivity);
  }

  /**
   * Writes the presenter into the field that MVPBaseActivity declares. The return value is not
   * used by inject.
   */
  private SetGroupNameActivity injectSetGroupNameActivity(
      SetGroupNameActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(
        instance, getSetGroupNamePresenter());
    return instance;
  }

  public static final class Builder {
    private SetGroupNameModule setGroupNameModule;

    private ChatGroupHttpModule chatGroupHttpModule;

    private Builder() {
    }

    /**
     * The activity module is mandatory, and leaving it out throws IllegalStateException with its
     * class name. A missing ChatGroupHttpModule is replaced by a default instance.
     */
    public SetGroupNameComponent build() {
      if (setGroupNameModule == null) {
        throw new IllegalStateException(
            SetGroupNameModule.class.getCanonicalName() + " must be set");
      }
      if (chatGroupHttpModule == null) {
        this.chatGroupHttpModule = new ChatGroupHttpModule();
      }
      return new DaggerSetGroupNameComponent(this);
    }

    public Builder setGroupNameModule(SetGroupNameModule setGroupNameModule) {
      this.setGroupNameModule = Preconditions.checkNotNull(setGroupNameModule);
      return this;
    }

    /**
     * Lets a caller supply its own ChatGroupHttpModule instead of the default. Null throws
     * NullPointerException.
     */
    public Builder chatGroupHttpModule(ChatGroupHttpModule chatGroupHttpModule) {
      this.chatGroupHttpModule = Preconditions.checkNotNull(chatGroupHttpModule);
      return this;
    }
  }
}
