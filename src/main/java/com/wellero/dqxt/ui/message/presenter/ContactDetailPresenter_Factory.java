/*
 * Supplies ContactDetailPresenter instances to Dagger from two held providers, one for the view
 * and one for the chat user model. Each get() call reads both providers and constructs a new
 * presenter, and the static create method wraps the providers into a factory.
 */
package com.wellero.dqxt.ui.message.presenter;

import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.ContactDetailActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDetailPresenter_Factory implements Factory<ContactDetailPresenter> {
    private final Provider<ContactDetailActivity> viewProvider;
    private final Provider<ChatUserModel> chatUserModelProvider;

    public ContactDetailPresenter_Factory(
            Provider<ContactDetailActivity> viewProvider,
            Provider<ChatUserModel> chatUserModelProvider) {
        this.viewProvider = viewProvider;
        this.chatUserModelProvider = chatUserModelProvider;
    }

    @Override
    public ContactDetailPresenter get() {
        // Both providers are read on every call, so each presenter gets whatever view and model
        // they yield at that moment.
        return new ContactDetailPresenter(viewProvider.get(), chatUserModelProvider.get());
    }

    public static Factory<ContactDetailPresenter> create(
            Provider<ContactDetailActivity> viewProvider,
            Provider<ChatUserModel> chatUserModelProvider) {
        return new ContactDetailPresenter_Factory(viewProvider, chatUserModelProvider);
    }
}
