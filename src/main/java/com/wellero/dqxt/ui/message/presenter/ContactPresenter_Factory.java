/*
 * Supplies ContactPresenter instances to Dagger from two held providers, one for the fragment and
 * one for the chat user model. Each get() call reads both providers and builds a new presenter,
 * and the static create method wraps the providers into a factory.
 */
package com.wellero.dqxt.ui.message.presenter;

import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.ContactFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
    private final Provider<ContactFragment> viewProvider;
    private final Provider<ChatUserModel> chatUserModelProvider;

    public ContactPresenter_Factory(
            Provider<ContactFragment> viewProvider,
            Provider<ChatUserModel> chatUserModelProvider) {
        this.viewProvider = viewProvider;
        this.chatUserModelProvider = chatUserModelProvider;
    }

    @Override
    public ContactPresenter get() {
        // A new presenter is built on each call rather than cached.
        return new ContactPresenter(viewProvider.get(), chatUserModelProvider.get());
    }

    public static Factory<ContactPresenter> create(
            Provider<ContactFragment> viewProvider,
            Provider<ChatUserModel> chatUserModelProvider) {
        return new ContactPresenter_Factory(viewProvider, chatUserModelProvider);
    }
}
