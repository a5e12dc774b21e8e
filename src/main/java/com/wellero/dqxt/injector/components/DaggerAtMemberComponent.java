/*
 * Implements AtMemberComponent by building an AtMemberPresenter and placing it in an
 * AtMemberActivity. The Builder collects a required AtMemberModule and an optional
 * ChatGroupHttpModule, and initialize copies them into fields when the component is constructed.
 * Each inject call then builds a presenter from the view, cached for the component's lifetime, and
 * a ChatGroupModel produced anew from the HTTP module.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.AtMemberModule;
import com.wellero.dqxt.injector.modules.activity.AtMemberModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule_ProvideChatGroupModelFactory;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule_ProvideChatGroupServiceFactory;
import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.ui.message.AtMemberActivity;
import com.wellero.dqxt.ui.message.presenter.AtMemberPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAtMemberComponent implements AtMemberComponent {
    /**
     * DoubleCheck memoizes the view module's provider, so every presenter built by this component
     * receives the same view instance, even when inject is called on another activity.
     */
    private Provider<AtMemberActivity> provideViewProvider;

    private ChatGroupHttpModule chatGroupHttpModule;

    private DaggerAtMemberComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Chains two module calls, first the service and then the model that wraps it; either
     * returning null throws NullPointerException here. Nothing is cached, so each presenter gets
     * its own model.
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

    private AtMemberPresenter getAtMemberPresenter() {
        return new AtMemberPresenter(provideViewProvider.get(), getChatGroupModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.provideViewProvider =
                DoubleCheck.provider(AtMemberModule_ProvideViewFactory.create(builder.atMemberModule));

        // Kept as the module object, because getChatGroupModel invokes its provider methods
        // directly on every call.
        this.chatGroupHttpModule = builder.chatGroupHttpModule;
    }

    @Override
    public void inject(AtMemberActivity atMemberActivity) {
        injectAtMemberActivity(atMemberActivity);
    }

    private AtMemberActivity injectAtMemberActivity(AtMemberActivity instance) {
        // Assigns the presenter through the MVPBaseActivity member injector; this is the only
        // member this component sets.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, getAtMemberPresenter());
        return instance;
    }

    public static final class Builder {
        private AtMemberModule atMemberModule;

        private ChatGroupHttpModule chatGroupHttpModule;

        private Builder() {
        }

        public AtMemberComponent build() {
            // The view module must be set first; without it build throws IllegalStateException
            // naming the module class.
            if (atMemberModule == null) {
                throw new IllegalStateException(AtMemberModule.class.getCanonicalName() + " must be set");
            }
            if (chatGroupHttpModule == null) {
                // Falls back to a ChatGroupHttpModule made with the default constructor when the
                // caller supplied none.
                this.chatGroupHttpModule = new ChatGroupHttpModule();
            }
            return new DaggerAtMemberComponent(this);
        }

        public Builder atMemberModule(AtMemberModule atMemberModule) {
            this.atMemberModule = Preconditions.checkNotNull(atMemberModule);
            return this;
        }

        public Builder chatGroupHttpModule(ChatGroupHttpModule chatGroupHttpModule) {
            // A null argument throws at once; calling the setter again replaces the earlier
            // module.
            this.chatGroupHttpModule = Preconditions.checkNotNull(chatGroupHttpModule);
            return this;
        }
    }
}
