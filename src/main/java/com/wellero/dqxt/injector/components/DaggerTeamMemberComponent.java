/*
 * Gives a TeamMemberActivity a TeamMemberPresenter. The presenter combines a view, read through a
 * DoubleCheck provider set up once in initialize, with a ChatUserModel rebuilt on every call.
 * Because of the memoizing provider, every inject on one component passes the same view object.
 * The Builder demands TeamMemberModule and defaults ChatUserHttpModule.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.TeamMemberModule;
import com.wellero.dqxt.injector.modules.activity.TeamMemberModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserModelFactory;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserServiceFactory;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.TeamMemberActivity;
import com.wellero.dqxt.ui.message.presenter.TeamMemberPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTeamMemberComponent implements TeamMemberComponent {
  private ChatUserHttpModule chatUserHttpModule;

  /**
   * DoubleCheck keeps the first view returned and hands it out again on every later get().
   */
  private Provider<TeamMemberActivity> provideViewProvider;

  private DaggerTeamMemberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A chat user service is created from chatUserHttpModule and then wrapped into a model by the
   * same module. A null from either provider throws NullPointerException with this message.
   */
  private ChatUserModel getChatUserModel() {
    return Preconditions.checkNotNull(
        ChatUserHttpModule_ProvideChatUserModelFactory.proxyProvideChatUserModel(
            chatUserHttpModule, Preconditions.checkNotNull(
                ChatUserHttpModule_ProvideChatUserServiceFactory.proxyProvideChatUserService(
                    chatUserHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The model is new each time; the view is shared through the cached provider.
   */
  private TeamMemberPresenter getTeamMemberPresenter() {
    return new TeamMemberPresenter(provideViewProvider.get(), getChatUserModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wrapping happens once per component. builder.teamMemberModule is non-null because build()
    // enforced it.
    this.provideViewProvider =
        DoubleCheck.provider(TeamMemberModule_ProvideViewFactory.create(builder.teamMemberModule));
    this.chatUserHttpModule = builder.chatUserHttpModule;
  }

  @Override
  public void inject(TeamMemberActivity teamMemberActivity) {
    injectTeamMemberActivity(teamMemberActivity);
  }

  private TeamMemberActivity injectTeamMemberActivity(TeamMemberActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getTeamMemberPresenter());
    return instance;
  }

  public static final class Builder {
    private TeamMemberModule teamMemberModule;

    private ChatUserHttpModule chatUserHttpModule;

    private Builder() {
    }

    /**
     * Missing TeamMemberModule throws IllegalStateException naming the class. A missing
     * ChatUserHttpModule is replaced by a fresh instance.
     */
    public TeamMemberComponent build() {
      if (teamMemberModule == null) {
        throw new IllegalStateException(
            TeamMemberModule.class.getCanonicalName() + " must be set");
      }
      if (chatUserHttpModule == null) {
        this.chatUserHttpModule = new ChatUserHttpModule();
      }
      return new DaggerTeamMemberComponent(this);
    }

    public Builder teamMemberModule(TeamMemberModule teamMemberModule) {
      this.teamMemberModule = Preconditions.checkNotNull(teamMemberModule);
      return this;
    }

    /**
     * Null throws NullPointerException. A supplied module replaces the default from build().
     */
    public Builder chatUserHttpModule(ChatUserHttpModule chatUserHttpModule) {
      this.chatUserHttpModule = Preconditions.checkNotNull(chatUserHttpModule);
      return this;
    }
  }
}
