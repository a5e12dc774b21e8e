/*
 * Implements CollectContractComponent by building a CollectContactPresenter and placing it in a
 * CollectContactActivity. The Builder needs a CollectContactModule and defaults a
 * ChatUserHttpModule, and initialize turns these into a memoized view provider and a stored
 * module. Each inject then builds a presenter from that single view and a ChatUserModel built anew
 * from the module's service and model provider methods.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.CollectContactModule;
import com.wellero.dqxt.injector.modules.activity.CollectContactModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserModelFactory;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule_ProvideChatUserServiceFactory;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.CollectContactActivity;
import com.wellero.dqxt.ui.message.presenter.CollectContactPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCollectContractComponent implements CollectContractComponent {
    /**
     * DoubleCheck ensures the view module's provider is invoked once; for example, three inject
     * calls create three presenters that all hold the view from the first call.
     */
    private Provider<CollectContactActivity> provideViewProvider;

    /**
     * Stored as the module itself so getChatUserModel can call its provider methods each time it
     * runs.
     */
    private ChatUserHttpModule chatUserHttpModule;

    private DaggerCollectContractComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private ChatUserModel getChatUserModel() {
        // Passes the module's ChatUserService result into its model provider; a null from either
        // step triggers NullPointerException with the shown message. No result is reused between
        // calls.
        return Preconditions.checkNotNull(
                ChatUserHttpModule_ProvideChatUserModelFactory.proxyProvideChatUserModel(
                        chatUserHttpModule,
                        Preconditions.checkNotNull(
                                ChatUserHttpModule_ProvideChatUserServiceFactory.proxyProvideChatUserService(
                                        chatUserHttpModule),
                                "Cannot return null from a non-@Nullable @Provides method")),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private CollectContactPresenter getCollectContactPresenter() {
        // Returns a distinct presenter on each call; only the view is shared among them.
        return new CollectContactPresenter(provideViewProvider.get(), getChatUserModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.provideViewProvider =
                DoubleCheck.provider(
                        CollectContactModule_ProvideViewFactory.create(builder.collectContactModule));

        this.chatUserHttpModule = builder.chatUserHttpModule;
    }

    @Override
    public void inject(CollectContactActivity collectContactActivity) {
        injectCollectContactActivity(collectContactActivity);
    }

    private CollectContactActivity injectCollectContactActivity(
            CollectContactActivity instance) {
        // Sets the presenter through the MVPBaseActivity member injector; this is the one member
        // this component fills.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, getCollectContactPresenter());
        return instance;
    }

    public static final class Builder {
        private CollectContactModule collectContactModule;

        private ChatUserHttpModule chatUserHttpModule;

        private Builder() {
        }

        public CollectContractComponent build() {
            // Requires the view module, so build throws IllegalStateException if
            // collectContactModule(...) was never called.
            if (collectContactModule == null) {
                throw new IllegalStateException(CollectContactModule.class.getCanonicalName() + " must be set");
            }
            if (chatUserHttpModule == null) {
                // A default ChatUserHttpModule is created when none was given, so setting it is
                // optional.
                this.chatUserHttpModule = new ChatUserHttpModule();
            }
            return new DaggerCollectContractComponent(this);
        }

        public Builder collectContactModule(CollectContactModule collectContactModule) {
            // A null module fails at once here, and a later call overwrites an earlier one.
            this.collectContactModule = Preconditions.checkNotNull(collectContactModule);
            return this;
        }

        public Builder chatUserHttpModule(ChatUserHttpModule chatUserHttpModule) {
            this.chatUserHttpModule = Preconditions.checkNotNull(chatUserHttpModule);
            return this;
        }
    }
}
