/*
 * Wires ContactDetailActivity to a ContactDetailPresenter that receives the activity view supplied
 * by ContactDetailModule and a ChatUserModel. The Builder takes a required ContactDetailModule and
 * an optional ChatUserHttpModule, defaulting the latter in build. The private constructor runs
 * initialize, so both fields are set before inject is reachable. Inject creates a fresh presenter
 * and model per call but reuses the view cached in provideViewProvider.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ContactDetailModule;
import com.wellero.dqxt.injector.modules.activity.ContactDetailModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserModelFactory;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserServiceFactory;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.ContactDetailActivity;
import com.wellero.dqxt.ui.message.presenter.ContactDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContactDetailComponent implements ContactDetailComponent {
  /**
   * Created once in initialize from the builder's module; DoubleCheck returns the same view object
   * on every get() for the life of this component.
   */
  private Provider<ContactDetailActivity> provideViewProvider;

  private ChatUserHttpModule chatUserHttpModule;

  private DaggerContactDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two-step derivation: the service comes from chatUserHttpModule, then the model from the module
   * plus that service. Each is null-checked with the message shown, and neither is cached.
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

  private ContactDetailPresenter getContactDetailPresenter() {
    return new ContactDetailPresenter(provideViewProvider.get(), getChatUserModel());
  }

  /**
   * Stores only what the getters need; the ContactDetailModule itself is not kept, because the
   * view provider captures it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(ContactDetailModule_ProvideViewFactory.create(builder.contactDetailModule));

    this.chatUserHttpModule = builder.chatUserHttpModule;
  }

  @Override
  public void inject(ContactDetailActivity activity) {
    injectContactDetailActivity(activity);
  }

  private ContactDetailActivity injectContactDetailActivity(ContactDetailActivity instance) {
    MVPBaseActivity_MembersInjector.<ContactDetailPresenter>injectMPresenter(
        instance, getContactDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ContactDetailModule contactDetailModule;

    private ChatUserHttpModule chatUserHttpModule;

    private Builder() {
    }

    /**
     * Example: builder().contactDetailModule(m).build() succeeds with a new ChatUserHttpModule,
     * while builder().build() throws IllegalStateException naming ContactDetailModule.
     */
    public ContactDetailComponent build() {
      if (contactDetailModule == null) {
        throw new IllegalStateException(ContactDetailModule.class.getCanonicalName() + " must be set");
      }
      if (chatUserHttpModule == null) {
        this.chatUserHttpModule = new ChatUserHttpModule();
      }
      return new DaggerContactDetailComponent(this);
    }

    public Builder contactDetailModule(ContactDetailModule contactDetailModule) {
      this.contactDetailModule = Preconditions.checkNotNull(contactDetailModule);
      return this;
    }

    /**
     * Optional override of the HTTP module; null throws NullPointerException here.
     */
    public Builder chatUserHttpModule(ChatUserHttpModule chatUserHttpModule) {
      this.chatUserHttpModule = Preconditions.checkNotNull(chatUserHttpModule);
      return this;
    }
  }
}
