/*
 * Supplies GroupDetailActivity with a GroupDetailPresenter. Builder input is a mandatory
 * GroupDetailModule plus an optional ChatGroupHttpModule that defaults to a new instance. The
 * component memoizes the view once, and every inject call builds a fresh presenter from that view
 * and a ChatGroupModel obtained through the HTTP module's chat group service.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.GroupDetailModule;
import com.wellero.dqxt.injector.modules.activity.GroupDetailModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule_ProvideChatGroupModelFactory;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule_ProvideChatGroupServiceFactory;
import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.ui.message.GroupDetailActivity;
import com.wellero.dqxt.ui.message.presenter.GroupDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGroupDetailComponent implements GroupDetailComponent {
  private ChatGroupHttpModule chatGroupHttpModule;

  /**
   * DoubleCheck makes this lazy and single-instance per component: the first get calls the
   * GroupDetailModule factory, and later gets return that result.
   */
  private Provider<GroupDetailActivity> provideViewProvider;

  private DaggerGroupDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ChatGroupModel getChatGroupModel() {
    // The chat group service is requested from the module and null-checked, then passed back into
    // the same module to create the model. That model is checked again, and the two requests
    // happen on each call.
    return Preconditions.checkNotNull(
        ChatGroupHttpModule_ProvideChatGroupModelFactory.proxyProvideChatGroupModel(
            chatGroupHttpModule,
            Preconditions.checkNotNull(
                ChatGroupHttpModule_ProvideChatGroupServiceFactory.proxyProvideChatGroupService(
                    chatGroupHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GroupDetailPresenter getGroupDetailPresenter() {
    return new GroupDetailPresenter(provideViewProvider.get(), getChatGroupModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // builder.groupDetailModule is guaranteed non-null here because build() rejects a missing one
    // before the constructor runs.
    this.provideViewProvider =
        DoubleCheck.provider(GroupDetailModule_ProvideViewFactory.create(builder.groupDetailModule));
    this.chatGroupHttpModule = builder.chatGroupHttpModule;
  }

  @Override
  public void inject(GroupDetailActivity activity) {
    injectGroupDetailActivity(activity);
  }

  /**
   * A new presenter is created per call and handed to the base activity's injector together with
   * the activity. The return value is unused by inject.
   */
  private GroupDetailActivity injectGroupDetailActivity(GroupDetailActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getGroupDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private GroupDetailModule groupDetailModule;
    private ChatGroupHttpModule chatGroupHttpModule;

    private Builder() {}

    /**
     * Without groupDetailModule this throws IllegalStateException. A missing ChatGroupHttpModule
     * is silently replaced by a default, so only the view module has to be set.
     */
    public GroupDetailComponent build() {
      if (groupDetailModule == null) {
        throw new IllegalStateException(GroupDetailModule.class.getCanonicalName() + " must be set");
      }
      if (chatGroupHttpModule == null) {
        this.chatGroupHttpModule = new ChatGroupHttpModule();
      }
      return new DaggerGroupDetailComponent(this);
    }

    public Builder groupDetailModule(GroupDetailModule groupDetailModule) {
      this.groupDetailModule = Preconditions.checkNotNull(groupDetailModule);
      return this;
    }

    /**
     * Lets a caller supply its own ChatGroupHttpModule in place of the default; null is refused
     * immediately with NullPointerException.
     */
    public Builder chatGroupHttpModule(ChatGroupHttpModule chatGroupHttpModule) {
      this.chatGroupHttpModule = Preconditions.checkNotNull(chatGroupHttpModule);
      return this;
    }
  }
}
