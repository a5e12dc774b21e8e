/*
 * Builds the contact search activity's presenter using Dagger's runtime helpers. A caller sets the
 * required SearchContactModule on a Builder, optionally sets a ChatUserHttpModule, and calls
 * build. Each inject call then creates a SearchContactPresenter from the view and a chat user
 * model, and stores it in the activity through the base activity's member injector. The view is
 * kept for the life of the component. The service, the model and the presenter are created again
 * on every inject call.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SearchContactModule;
import com.wellero.dqxt.injector.modules.activity.SearchContactModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserModelFactory;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserServiceFactory;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.SearchContactActivity;
import com.wellero.dqxt.ui.message.presenter.SearchContactPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchContactComponent implements SearchContactComponent {
  /**
   * Because this is wrapped in DoubleCheck, the first get() runs the module's view factory and
   * every later get() on this component returns that same view.
   */
  private Provider<SearchContactActivity> provideViewProvider;

  private ChatUserHttpModule chatUserHttpModule;

  private DaggerSearchContactComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ChatUserModel getChatUserModel() {
    // Gets the service from the module first and checks it for null, then passes it to the
    // module's model method and checks that result too. A null from either step throws
    // NullPointerException. Nothing is cached, so each call returns a new model.
    return Preconditions.checkNotNull(
        ChatUserHttpModule_ProvideChatUserModelFactory.proxyProvideChatUserModel(
            chatUserHttpModule,
            Preconditions.checkNotNull(
                ChatUserHttpModule_ProvideChatUserServiceFactory.proxyProvideChatUserService(
                    chatUserHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private SearchContactPresenter getSearchContactPresenter() {
    return new SearchContactPresenter(provideViewProvider.get(), getChatUserModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The builder's SearchContactModule is held only inside this factory; the component keeps no
    // other reference to it.
    this.provideViewProvider =
        DoubleCheck.provider(SearchContactModule_ProvideViewFactory.create(builder.searchContactModule));
    this.chatUserHttpModule = builder.chatUserHttpModule;
  }

  @Override
  public void inject(SearchContactActivity searchContactActivity) {
    injectSearchContactActivity(searchContactActivity);
  }

  private SearchContactActivity injectSearchContactActivity(SearchContactActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getSearchContactPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchContactModule searchContactModule;

    private ChatUserHttpModule chatUserHttpModule;

    private Builder() {}

    public SearchContactComponent build() {
      // build throws IllegalStateException when the view module was never set. A missing
      // ChatUserHttpModule is replaced by a fresh default instead.
      if (searchContactModule == null) {
        throw new IllegalStateException(SearchContactModule.class.getCanonicalName() + " must be set");
      }
      if (chatUserHttpModule == null) {
        this.chatUserHttpModule = new ChatUserHttpModule();
      }
      return new DaggerSearchContactComponent(this);
    }

    public Builder searchContactModule(SearchContactModule searchContactModule) {
      // A null argument throws NullPointerException here, before build is ever called.
      this.searchContactModule = Preconditions.checkNotNull(searchContactModule);
      return this;
    }

    public Builder chatUserHttpModule(ChatUserHttpModule chatUserHttpModule) {
      this.chatUserHttpModule = Preconditions.checkNotNull(chatUserHttpModule);
      return this;
    }
  }
}
