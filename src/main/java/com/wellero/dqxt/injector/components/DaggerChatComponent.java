/*
 * Implements ChatComponent by giving a ChatBaseFragment a ChatGroupModel built from
 * ChatGroupHttpModule. No view module is involved, so the Builder has no required setting, and
 * create() builds a component with the default HTTP module. Each inject assembles a model from the
 * module's service and model provider methods and stores it in the fragment's mChatGroupModel
 * member.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule_ProvideChatGroupModelFactory;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule_ProvideChatGroupServiceFactory;
import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.ui.chat.ChatBaseFragment;
import com.wellero.dqxt.ui.chat.ChatBaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChatComponent implements ChatComponent {
    private ChatGroupHttpModule chatGroupHttpModule;

    private DaggerChatComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same as builder().build(); because the only module has a default, this call cannot fail the
     * build step.
     */
    public static ChatComponent create() {
        return new Builder().build();
    }

    /**
     * Gets the service and then the model from the module; a null from either throws
     * NullPointerException, and each call builds a separate model.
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

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Only the module is stored; with no provider fields, nothing is cached between inject
        // calls.
        this.chatGroupHttpModule = builder.chatGroupHttpModule;
    }

    @Override
    public void inject(ChatBaseFragment chatBaseFragment) {
        injectChatBaseFragment(chatBaseFragment);
    }

    private ChatBaseFragment injectChatBaseFragment(ChatBaseFragment instance) {
        // Writes the model into the fragment member through its member injector; injecting again
        // gives the fragment a newly built model.
        ChatBaseFragment_MembersInjector.injectMChatGroupModel(instance, getChatGroupModel());
        return instance;
    }

    public static final class Builder {
        private ChatGroupHttpModule chatGroupHttpModule;

        private Builder() {
        }

        public ChatComponent build() {
            // With no module supplied, build creates one through the no-argument constructor.
            if (chatGroupHttpModule == null) {
                this.chatGroupHttpModule = new ChatGroupHttpModule();
            }
            return new DaggerChatComponent(this);
        }

        public Builder chatGroupHttpModule(ChatGroupHttpModule chatGroupHttpModule) {
            this.chatGroupHttpModule = Preconditions.checkNotNull(chatGroupHttpModule);
            return this;
        }
    }
}
