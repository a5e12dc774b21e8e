package com.wellero.dqxt.ui.message.presenter;

import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.CollectContactActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CollectContactPresenter from a view provider and a user-model provider.
 */
public final class CollectContactPresenter_Factory implements Factory<CollectContactPresenter> {
    private final Provider<CollectContactActivity> viewProvider;
    private final Provider<ChatUserModel> chatUserModelProvider;

    public CollectContactPresenter_Factory(
            Provider<CollectContactActivity> viewProvider,
            Provider<ChatUserModel> chatUserModelProvider) {
        this.viewProvider = viewProvider;
        this.chatUserModelProvider = chatUserModelProvider;
    }

    @Override
    public CollectContactPresenter get() {
        // A new presenter, and therefore a new PageListHelper bound to the view's recycler, is
        // made on every get call.
        return new CollectContactPresenter(viewProvider.get(), chatUserModelProvider.get());
    }

    /**
     * Static entry point that wraps both providers in a new factory.
     */
    public static Factory<CollectContactPresenter> create(
            Provider<CollectContactActivity> viewProvider,
            Provider<ChatUserModel> chatUserModelProvider) {
        return new CollectContactPresenter_Factory(viewProvider, chatUserModelProvider);
    }
}
