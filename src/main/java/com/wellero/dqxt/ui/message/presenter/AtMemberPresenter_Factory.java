/*
 * Supplies AtMemberPresenter instances to Dagger from two held providers, one for the view and one
 * for the chat group model. Each get() call reads both providers and builds a new presenter, and
 * the static create method wraps the providers into a factory.
 */
package com.wellero.dqxt.ui.message.presenter;

import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.ui.message.AtMemberActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtMemberPresenter_Factory implements Factory<AtMemberPresenter> {
    private final Provider<AtMemberActivity> viewProvider;
    private final Provider<ChatGroupModel> chatGroupModelProvider;

    public AtMemberPresenter_Factory(
            Provider<AtMemberActivity> viewProvider,
            Provider<ChatGroupModel> chatGroupModelProvider) {
        this.viewProvider = viewProvider;
        this.chatGroupModelProvider = chatGroupModelProvider;
    }

    @Override
    public AtMemberPresenter get() {
        // The providers are read on every call, so repeated calls give separate presenters rather
        // than a shared one.
        return new AtMemberPresenter(viewProvider.get(), chatGroupModelProvider.get());
    }

    public static Factory<AtMemberPresenter> create(
            Provider<AtMemberActivity> viewProvider,
            Provider<ChatGroupModel> chatGroupModelProvider) {
        return new AtMemberPresenter_Factory(viewProvider, chatGroupModelProvider);
    }
}
