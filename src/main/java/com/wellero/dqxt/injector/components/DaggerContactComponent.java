/*
 * Gives ContactFragment a ContactPresenter that combines the fragment view from ContactModule with
 * a ChatUserModel built over the chat user service. Builder.build checks that ContactModule was
 * supplied, fills in a default ChatUserHttpModule and passes itself to the constructor. The
 * constructor's initialize call sets the two fields that later inject calls read. The view is
 * cached per component, while each injection gets a new presenter and model.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.ContactModule;
import com.wellero.dqxt.injector.modules.fragment.ContactModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserModelFactory;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserServiceFactory;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.ContactFragment;
import com.wellero.dqxt.ui.message.presenter.ContactPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContactComponent implements ContactComponent {
  /**
   * DoubleCheck memoizes the view: ContactModule's view factory is asked once per component
   * instance, however many times inject is called.
   */
  private Provider<ContactFragment> provideViewProvider;

  private ChatUserHttpModule chatUserHttpModule;

  private DaggerContactComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the chat user service from chatUserHttpModule and feeds it to the model provider of
   * the same module. Both results are null-checked, and neither is reused across calls.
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

  private ContactPresenter getContactPresenter() {
    return new ContactPresenter(provideViewProvider.get(), getChatUserModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(ContactModule_ProvideViewFactory.create(builder.contactModule));

    this.chatUserHttpModule = builder.chatUserHttpModule;
  }

  @Override
  public void inject(ContactFragment fragment) {
    injectContactFragment(fragment);
  }

  /**
   * Builds the presenter and assigns it into the fragment through the base fragment's members
   * injector, then returns the same instance.
   */
  private ContactFragment injectContactFragment(ContactFragment instance) {
    MVPBaseFragment_MembersInjector.<ContactPresenter>injectMPresenter(
        instance, getContactPresenter());
    return instance;
  }

  public static final class Builder {
    private ContactModule contactModule;

    private ChatUserHttpModule chatUserHttpModule;

    private Builder() {
    }

    /**
     * A missing ContactModule throws IllegalStateException before any default is created.
     */
    public ContactComponent build() {
      if (contactModule == null) {
        throw new IllegalStateException(ContactModule.class.getCanonicalName() + " must be set");
      }
      if (chatUserHttpModule == null) {
        this.chatUserHttpModule = new ChatUserHttpModule();
      }
      return new DaggerContactComponent(this);
    }

    public Builder contactModule(ContactModule contactModule) {
      this.contactModule = Preconditions.checkNotNull(contactModule);
      return this;
    }

    public Builder chatUserHttpModule(ChatUserHttpModule chatUserHttpModule) {
      this.chatUserHttpModule = Preconditions.checkNotNull(chatUserHttpModule);
      return this;
    }
  }
}
